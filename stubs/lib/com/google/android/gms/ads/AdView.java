// Stand-in for the ad SDK's banner view: a plain view that keeps the request it was given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import adload.AdLoadRequest;

public class AdView extends View {
    public AdLoadRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public final void a(AdLoadRequest request) {
        // Only stores the request. The real AdView fetches and shows a banner.
        this.request = request;
    }
}
