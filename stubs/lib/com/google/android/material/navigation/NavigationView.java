// Stand-in for Material's NavigationView: a FrameLayout that keeps its item listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    public a_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setNavigationItemSelectedListener(a_2 listener) {
        // Only keeps the listener. No menu is inflated, so nothing ever calls it.
        this.listener = listener;
    }

    /** The item-selected listener. */
    public interface a_2 {
    }
}
