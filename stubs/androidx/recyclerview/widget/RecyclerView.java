// Stand-in for androidx RecyclerView: a ViewGroup that binds every item and stacks the rows (in a grid's
// cells, spaced by the decorations' offsets); no recycling. A change notice rebinds on the next layout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Sizes itself to hold every row and never scrolls, unlike androidx, which lays out only what fits
 * and scrolls the rest into view.
 */
public class RecyclerView extends ViewGroup {
    public Adapter adapter;
    public LayoutManager layoutManager;
    public final List<ItemDecoration> decorations = new ArrayList<>();
    public final RecycledViewPool pool = new RecycledViewPool();
    public final SimpleItemAnimator itemAnimator = new SimpleItemAnimator();
    // a change notice came: rebind before the next measure
    public boolean stale;
    public boolean hasFixedSize;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.views.add(this);
        }
        bindAll();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    /**
     * Unlike androidx, adding a decoration asks for no new layout, so it shows only after the next
     * one.
     */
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

    public SimpleItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    // Makes and binds a holder for every item, in order.
    @SuppressWarnings("unchecked")
    public void bindAll() {
        stale = false;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int viewType = adapter.getItemViewType(i);
            ViewHolder holder = adapter.onCreateViewHolder(this, viewType);
            holder.mItemViewType = viewType;
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    /**
     * With no layout manager this lays out one vertical column; androidx skips layout then.
     */
    private boolean vertical() {
        return !(layoutManager instanceof LinearLayoutManager) || ((LinearLayoutManager) layoutManager).orientation == LinearLayoutManager.VERTICAL;
    }

    private int span() {
        return layoutManager instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layoutManager).spanCount) : 1;
    }

    // the summed offsets the decorations ask for around the item at position
    private Rect offsets(int position) {
        Rect sum = new Rect();
        Rect one = new Rect();
        for (ItemDecoration decoration : decorations) {
            one.setEmpty();
            // Only this position form is called, so a decoration that overrides the View and State
            // form has no effect here.
            decoration.getItemOffsets(one, position, this);
            sum.left += one.left;
            sum.top += one.top;
            sum.right += one.right;
            sum.bottom += one.bottom;
        }
        return sum;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (stale) {
            bindAll();
        }
        int along = 0;
        int across = 0;
        int row = 0;
        boolean vertical = vertical();
        int span = span();
        int cell = (MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight()) / span;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            Rect o = offsets(i);
            if (vertical) {
                child.measure(span > 1 ? MeasureSpec.makeMeasureSpec(Math.max(0, cell - o.left - o.right), MeasureSpec.EXACTLY)
                                : getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + o.left + o.right, lp.width),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                row = Math.max(row, child.getMeasuredHeight() + o.top + o.bottom);
                across = Math.max(across, span > 1 ? cell * span : child.getMeasuredWidth() + o.left + o.right);
                if (i % span == span - 1 || i == getChildCount() - 1) {
                    along += row;
                    row = 0;
                }
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() + o.top + o.bottom, lp.height));
                along += child.getMeasuredWidth() + o.left + o.right;
                across = Math.max(across, child.getMeasuredHeight() + o.top + o.bottom);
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
        int row = 0;
        boolean vertical = vertical();
        int span = span();
        int cell = (r - l - getPaddingLeft() - getPaddingRight()) / span;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect o = offsets(i);
            int cx = vertical ? getPaddingLeft() + (i % span) * cell : x;
            child.layout(cx + o.left, y + o.top, cx + o.left + child.getMeasuredWidth(), y + o.top + child.getMeasuredHeight());
            if (vertical) {
                row = Math.max(row, child.getMeasuredHeight() + o.top + o.bottom);
                if (i % span == span - 1) {
                    y += row;
                    row = 0;
                }
            } else {
                x += child.getMeasuredWidth() + o.left + o.right;
            }
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /**
         * Rebinds every item instead of animating one removal; the position is ignored.
         */
        public final void notifyItemRemoved(int position) {
            mObservable.notifyChanged();
        }
    }

    // The adapter's observable: each notice rebinds on the next layout, reading the data as it is then.
    public static class AdapterDataObservable {
        public final List<RecyclerView> views = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView view : views) {
                view.stale = true;
                view.requestLayout();
            }
        }

        /**
         * The range is ignored; the whole list rebinds.
         */
        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyChanged();
        }
    }

    public static class ViewHolder {
        public final View itemView;
        public int mItemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static abstract class LayoutManager {
    }

    public static abstract class ItemDecoration {
        // the space to leave around the item at itemPosition
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            outRect.setEmpty();
        }
    }

    // No views are kept for reuse, so clearing has nothing to drop.
    public static class RecycledViewPool {
        public void clear() {
        }
    }
}
