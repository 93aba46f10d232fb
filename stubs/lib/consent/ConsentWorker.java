// Stand-in for the consent SDK's background worker.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ConsentWorker {
    public final ConsentInfo info;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public ConsentWorker(ConsentInfo info) {
        this.info = info;
    }
}
