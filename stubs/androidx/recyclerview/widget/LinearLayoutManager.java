// Stand-in for androidx LinearLayoutManager: the orientation the RecyclerView stand-in stacks its rows in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored, unlike androidx, which reverses the order.
        this.orientation = orientation;
    }
}
