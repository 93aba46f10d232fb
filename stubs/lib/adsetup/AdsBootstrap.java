// Stand-in for the ad SDK's start-up: counts its starts.
package adsetup;

import android.content.Context;

import adlisteners.InitializationListener;

public class AdsBootstrap {
    private static final AdsBootstrap INSTANCE = new AdsBootstrap();
    public int starts;

    public static AdsBootstrap getInstance() {
        return INSTANCE;
    }

    public final void initialize(Context context, InitializationListener listener) {
        starts++;
    }
}
