// Stand-in for androidx RecyclerView: a ViewGroup that binds every item and stacks the rows; no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import b.v.d.s;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public g adapter;
    public LayoutManager layoutManager;
    public final List<ItemDecoration> decorations = new ArrayList<>();
    public final RecycledViewPool pool = new RecycledViewPool();
    public final s itemAnimator = new s();
    public boolean hasFixedSize;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(g adapter) {
        if (this.adapter != null) {
            this.adapter.b_4.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.b_4.views.add(this);
        }
        bindAll();
    }

    public g getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public RecycledViewPool getRecycledViewPool() {
        return pool;
    }

    // kept as set: this stand-in re-measures on every change anyway
    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public s getItemAnimator() {
        return itemAnimator;
    }

    // Makes and binds a holder for every item, in order.
    @SuppressWarnings("unchecked")
    public void bindAll() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.a(); i++) {
            int viewType = adapter.b(i);
            d0 holder = adapter.b(this, viewType);
            holder.g = viewType;
            holder.position = i;
            adapter.b(holder, i);
            addView(holder.b_4);
        }
    }

    private boolean vertical() {
        return !(layoutManager instanceof LinearLayoutManager) || ((LinearLayoutManager) layoutManager).orientation == 1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int along = 0;
        int across = 0;
        boolean vertical = vertical();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            if (vertical) {
                child.measure(getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                along += child.getMeasuredHeight();
                across = Math.max(across, child.getMeasuredWidth());
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height));
                along += child.getMeasuredWidth();
                across = Math.max(across, child.getMeasuredHeight());
            }
        }
        int w = (vertical ? across : along) + getPaddingLeft() + getPaddingRight();
        int h = (vertical ? along : across) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        boolean vertical = vertical();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            if (vertical) {
                y += child.getMeasuredHeight();
            } else {
                x += child.getMeasuredWidth();
            }
        }
    }

    // Adapter, shrunk: a() item count, b(int) view type, b(parent, type) makes a holder, b(holder, position) binds it.
    public static abstract class g<VH extends d0> {
        public final h b_4 = new h();

        public abstract int a();

        public int b(int position) {
            return 0;
        }

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract void b(VH holder, int position);

        // notifyItemRemoved
        public final void c(int position) {
            b_4.b();
        }
    }

    // The same adapter under its real names.
    public static abstract class Adapter<VH extends ViewHolder> extends g<VH> {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public int a() {
            return getItemCount();
        }

        @Override
        public int b(int position) {
            return getItemViewType(position);
        }

        @Override
        public VH b(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        @Override
        public void b(VH holder, int position) {
            onBindViewHolder(holder, position);
        }
    }

    // The adapter's observable: b() notifyDataSetChanged, a(start, count) notifyItemRangeChanged; both rebind.
    public static class h {
        public final List<RecyclerView> views = new ArrayList<>();

        public void b() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.bindAll();
            }
        }

        public void a(int positionStart, int itemCount) {
            b();
        }
    }

    // ViewHolder, shrunk: b_4 the item view, g its view type, k() its position.
    public static class d0 {
        public final View b_4;
        public int g;
        public int position;

        public d0(View itemView) {
            this.b_4 = itemView;
        }

        public final int k() {
            return position;
        }
    }

    public static class ViewHolder extends d0 {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static abstract class LayoutManager {
    }

    public static abstract class ItemDecoration {
    }

    // No views are kept for reuse, so clearing has nothing to drop.
    public static class RecycledViewPool {
        public void a() {
        }

        public void b() {
        }
    }
}
