// Stand-in for Material's Snackbar: its view i holds the content and is added to the parent while
// shown.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    /** The button and text styles; the material layout is used when both resolve. */
    public static final int[] B = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};
    public final ViewGroup parent;
    public final BaseTransientBottomBar.e_2 i;
    public final BaseTransientBottomBar$c s = new BaseTransientBottomBar$c(this);
    /** The duration: -2 indefinite, else milliseconds. */
    public int k;
    /** Whether it has an action. */
    public boolean A;

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        i = new BaseTransientBottomBar.e_2(context);
        i.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        i.addView(content);
    }

    public final int g() {
        return k;
    }

    /** Dismisses it with the given event and lets the manager show the next one. */
    public final void b(int event) {
        // Removes the view at once, without Material's exit animation or dismissal callbacks.
        parent.removeView(i);
        g_2.b().e(s);
    }
}
