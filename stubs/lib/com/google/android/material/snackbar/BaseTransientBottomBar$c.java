// Stand-in for Material's BaseTransientBottomBar manager callback: shows and dismisses its snackbar.
package com.google.android.material.snackbar;

public class BaseTransientBottomBar$c implements g_2.b_2 {
    public final Snackbar snackbar;

    public BaseTransientBottomBar$c(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void a() {
        snackbar.parent.addView(snackbar.i);
    }

    @Override
    public final void b(int event) {
        snackbar.b(event);
    }
}
