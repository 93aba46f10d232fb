// Stand-in for AndroidX's LinearLayoutManager: holds the orientation (RecyclerView lays out
// vertically).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
