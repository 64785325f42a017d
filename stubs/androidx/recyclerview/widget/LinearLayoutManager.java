// Stand-in for androidx LinearLayoutManager: the orientation the RecyclerView stand-in stacks its rows in.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;

    // shrunk LinearLayoutManager(orientation, reverseLayout): 1 vertical, 0 horizontal
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
