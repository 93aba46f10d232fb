// Stand-in for the app-update SDK's manager: answers "no update" (availability 1) unless a test
// sets available itself.
package appupdate;

import android.app.Activity;
import android.content.IntentSender;

import tasks.PendingTask;

public class UpdateManager {
    public static UpdateInfo available = new UpdateInfo(1, null);

    public final PendingTask requestUpdateInfo() {
        PendingTask task = new PendingTask();
        task.result = available;
        return task;
    }

    public final void startUpdate(UpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(info.pendingIntentFor(UpdateOptions.defaults()).getIntentSender(), 11, null, 0, 0, 0);
    }
}
