// Stand-in for AndroidX's RecyclerView: a vertical LinearLayout that creates and binds one row per
// item of its adapter, all at once.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public LinearLayoutManager layoutManager;
    public d_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public final void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            // Every row gets view type 0, and all rows are bound at once. AndroidX asks the
            // adapter for each item's view type and binds only the rows it lays out.
            a0_2 holder = adapter.e(this, 0);
            adapter.d(holder, i);
            addView(holder.itemView);
        }
    }

    /** The adapter: a() counts the items, e() creates a row, d() binds item pos to it. */
    public abstract static class d_2 {
        public abstract int a();

        public abstract a0_2 e(RecyclerView parent, int viewType);

        public abstract void d(a0_2 holder, int position);
    }

    /** A row's view holder. */
    public abstract static class a0_2 {
        public final View itemView;

        public a0_2(View itemView) {
            this.itemView = itemView;
        }
    }
}
