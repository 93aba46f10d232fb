// Stand-in for Material's BaseTransientBottomBar: only its view class e_2.
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseTransientBottomBar {
    /** The snackbar's own view. */
    public static class e_2 extends FrameLayout {
        public e_2(Context context) {
            super(context);
        }
    }
}
