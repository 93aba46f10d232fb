// Stand-in for AndroidX's DrawerLayout: a FrameLayout whose drawers are its children with a
// layout_gravity; a drawer is open while it is visible, and drawers start closed (gone).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** The drawer listeners. */
    public List<Object> I;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The drawer child laid out at the given edge gravity, or null. */
    public final View e(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == edge) {
                return child;
            }
        }
        return null;
    }

    /** Whether the drawer is open. */
    public static boolean n(View drawer) {
        // Here openness comes from visibility, whereas AndroidX reads the drawer's open-state
        // flags.
        return drawer.getVisibility() == View.VISIBLE;
    }
}
