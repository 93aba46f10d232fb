// Stand-in for the tasks library's task: holds its result and delivers it to its listeners.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class PendingTask {
    public final List<ListenerEntry> listeners = new ArrayList<>();
    public Object result;

    public final void notifyListeners() {
        // A null result delivers nothing here, while a real task can succeed with null and still
        // call its success listeners.
        if (result == null) {
            return;
        }
        for (ListenerEntry entry : listeners) {
            entry.executor.execute(() -> entry.listener.onSuccess(result));
        }
        listeners.clear();
    }
}
