// Stand-in for AppCompat's ActionBarDrawerToggle: a drawer listener whose indicator is a plain
// drawable on the toolbar's navigation button.
package compat;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle {
    public final DrawerLayout drawerLayout;
    public final Delegate delegate;
    /**
     * A solid white ColorDrawable, whereas AppCompat's toggle draws a DrawerArrowDrawable.
     */
    public final Drawable slider = new ColorDrawable(0xFFFFFFFF);
    public int openDescription;
    public int closeDescription;
    public boolean homeAsUpWarned;
    /** 0 closed, 1 open. */
    public float position;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new Delegate(toolbar);
    }

    /**
     * Only records the position. AppCompat's toggle also sets the arrow's progress.
     */
    public final void setPosition(float position) {
        this.position = position;
    }

    /** Shows the indicator on the toolbar. */
    public static class Delegate {
        public final Toolbar toolbar;

        public Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public final boolean isNavigationVisible() {
            return true;
        }

        public final void setUpIndicator(Drawable indicator, int description) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(description);
        }
    }
}
