// Stand-in for the app-update SDK's factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

import appupdate.UpdateManager;

public class zj {
    public static UpdateManager b(Context context) {
        return new UpdateManager();
    }
}
