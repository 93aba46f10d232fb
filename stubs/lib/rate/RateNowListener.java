// Stand-in for the rate library's "rate now" button: opens the store page and stops the prompt.
package rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import rating.RateDialogOptions;

public class RateNowListener implements DialogInterface.OnClickListener {
    public final RateDialogOptions options;
    public final Context context;

    public RateNowListener(RateDialogOptions options, Context context) {
        this.options = options;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        new NeverRateListener(context).onClick(dialog, which);
    }
}
