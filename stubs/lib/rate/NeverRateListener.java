// Stand-in for the rate library's "never" button: the prompt stops for good.
package rate;

import android.content.Context;
import android.content.DialogInterface;

public class NeverRateListener implements DialogInterface.OnClickListener {
    public final Context context;

    public NeverRateListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
