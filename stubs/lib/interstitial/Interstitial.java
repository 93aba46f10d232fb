// Stand-in for the ad SDK's interstitial ad: every load delivers one; showing it only marks it shown.
package interstitial;

import android.app.Activity;
import android.content.Context;

import adload.AdLoadRequest;

public class Interstitial {
    public boolean shown;

    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialLoadCallback callback) {
        callback.onLoaded(new Interstitial());
    }

    public final void show(Activity activity) {
        shown = true;
    }
}
