// Stand-in for the ad SDK's initializer: reports initialization at once.
package com.google.android.gms.ads;

import android.content.Context;

import adlisteners.InitializationListener;

public class MobileAds {
    public static void a(Context context, InitializationListener listener) {
        listener.onInitialized();
    }
}
