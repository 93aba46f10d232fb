// Stand-in for the rate library's "later" button: the prompt waits a remind interval from now.
package rate;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

public class RemindLaterListener implements DialogInterface.OnClickListener {
    public final Context context;

    public RemindLaterListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_remind_interval", new Date().getTime()).apply();
    }
}
