// Stand-in for the app-update SDK's update information.
package appupdate;

import android.app.PendingIntent;

public class UpdateInfo {
    public final int availability;
    public final PendingIntent intent;

    public UpdateInfo(int availability, PendingIntent intent) {
        this.availability = availability;
        this.intent = intent;
    }

    /**
     * Options are ignored here; the SDK's intent depends on them.
     */
    public final PendingIntent pendingIntentFor(UpdateOptions options) {
        return intent;
    }
}
