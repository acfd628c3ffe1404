// Stand-in for androidx.recyclerview.widget.RecyclerView (R8-renamed member h(listener) = addOnScrollListener): a
// scrolling list that creates and binds one ViewHolder per adapter item (no recycling), follows the adapter's notify*
// calls (binding new and changed items again, dropping removed ones), lays its children out as its LayoutManager says
// (a vertical or horizontal line, or a grid), scrolls by dragging or scrollToPosition/scrollBy, and tells its
// OnScrollListeners about scroll state changes and scrolls (also with 0,0 when a layout changes the visible items).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike RecyclerView, which offsets its children and keeps getScrollX and getScrollY at zero,
 * this stub scrolls with the View's own scroll position, so those values follow the list. Each
 * item keeps a child view, and every child that is not GONE is measured and placed on each layout
 * pass, whether it is on screen or not.
 */
public class RecyclerView extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver();
    private int scrollState = SCROLL_STATE_IDLE;
    private boolean pendingBuild;
    private int pendingScroll = -1;
    private int contentLength;
    private int lastFirst = NO_POSITION;
    private int lastLast = NO_POSITION;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private final int touchSlop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- adapter and holders ----

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(observer);
        }
        this.adapter = adapter;
        removeAllHolders();
        if (adapter != null) {
            adapter.observers.add(observer);
            // As in RecyclerView, the holders are made at the next layout pass, so a listener the
            // caller gives the adapter right after setAdapter reaches them.
            pendingBuild = true;
            requestLayout();
        }
    }

    private void buildPending() {
        if (pendingBuild && adapter != null) {
            pendingBuild = false;
            insertHolders(0, adapter.getItemCount());
        }
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Ignored here. RecyclerView keeps the flag and uses it to avoid measuring itself again when
     * the adapter contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public final void h(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void clearOnScrollListeners() {
        scrollListeners.clear();
    }

    private void removeAllHolders() {
        for (ViewHolder holder : holders) {
            holder.position = NO_POSITION;
        }
        holders.clear();
        removeAllViews();
    }

    private void insertHolders(int start, int count) {
        for (int i = start; i < start + count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = adapter.onCreateViewHolder(this, type);
            holder.itemViewType = type;
            holder.owner = this;
            holders.add(i, holder);
            if (holder.itemView.getParent() == null) {
                addView(holder.itemView, i);
            }
        }
        renumber();
        for (int i = start; i < start + count; i++) {
            bind(i);
        }
    }

    private void removeHolders(int start, int count) {
        for (int i = 0; i < count && start < holders.size(); i++) {
            ViewHolder holder = holders.remove(start);
            holder.position = NO_POSITION;
            removeView(holder.itemView);
        }
        renumber();
    }

    private void renumber() {
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).position = i;
        }
    }

    @SuppressWarnings("unchecked")
    private void bind(int position) {
        ViewHolder holder = holders.get(position);
        int type = adapter.getItemViewType(position);
        if (type != holder.itemViewType) {
            removeHolders(position, 1);
            insertHolders(position, 1);
            return;
        }
        adapter.onBindViewHolder(holder, position);
    }

    private void changed(int start, int count) {
        for (int i = start; i < start + count && i < holders.size(); i++) {
            bind(i);
        }
    }

    private void dataSetChanged() {
        int count = adapter.getItemCount();
        if (holders.size() > count) {
            removeHolders(count, holders.size() - count);
        }
        int old = holders.size();
        changed(0, old);
        if (count > old) {
            insertHolders(old, count - old);
        }
    }

    final class AdapterDataObserver {
        void onChanged() {
            if (pendingBuild) {
                return;
            }
            dataSetChanged();
            requestLayout();
        }

        void onItemRangeChanged(int start, int count) {
            if (pendingBuild) {
                return;
            }
            // Rebinds during the notify call itself, while RecyclerView defers the rebind to its
            // next layout pass.
            changed(start, count);
        }

        void onItemRangeInserted(int start, int count) {
            if (pendingBuild) {
                return;
            }
            // Holders for inserted items are created and bound during the notify call, not in a
            // later layout pass as in RecyclerView.
            insertHolders(Math.min(start, holders.size()), count);
            requestLayout();
        }

        void onItemRangeRemoved(int start, int count) {
            if (pendingBuild) {
                return;
            }
            removeHolders(start, count);
            requestLayout();
        }
    }

    // ---- layout ----

    private boolean vertical() {
        // A missing LayoutManager counts as one vertical column, so items still show. RecyclerView
        // skips layout and shows no items without one.
        return layoutManager == null || layoutManager.orientation() == VERTICAL;
    }

    private int span() {
        return layoutManager == null ? 1 : layoutManager.spanCount();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        buildPending();
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        boolean vertical = vertical();
        int span = span();
        int total = 0;
        int cross = 0;
        int rowSize = 0;
        int inner = vertical ? width - getPaddingLeft() - getPaddingRight()
                : height - getPaddingTop() - getPaddingBottom();
        boolean crossKnown = MeasureSpec.getMode(vertical ? widthSpec : heightSpec) != MeasureSpec.UNSPECIFIED;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int cell = crossKnown ? Math.max(0, inner / span) : 0;
            int crossSpec = lp != null && (vertical ? lp.width : lp.height) >= 0
                    ? MeasureSpec.makeMeasureSpec(vertical ? lp.width : lp.height, MeasureSpec.EXACTLY)
                    : span > 1 || (lp != null && (vertical ? lp.width : lp.height) == LayoutParams.MATCH_PARENT)
                        ? MeasureSpec.makeMeasureSpec(cell, crossKnown ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED)
                        : MeasureSpec.makeMeasureSpec(cell, crossKnown ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED);
            int mainSpec = lp != null && (vertical ? lp.height : lp.width) >= 0
                    ? MeasureSpec.makeMeasureSpec(vertical ? lp.height : lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (vertical) {
                child.measure(crossSpec, mainSpec);
            } else {
                child.measure(mainSpec, crossSpec);
            }
            int main = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
            cross = Math.max(cross, vertical ? child.getMeasuredWidth() : child.getMeasuredHeight());
            rowSize = Math.max(rowSize, main);
            if (i % span == span - 1 || i == getChildCount() - 1) {
                total += rowSize;
                rowSize = 0;
            }
        }
        contentLength = total;
        int pw = getPaddingLeft() + getPaddingRight();
        int ph = getPaddingTop() + getPaddingBottom();
        int wantW = vertical ? cross * Math.min(span, Math.max(1, getChildCount())) + pw : total + pw;
        int wantH = vertical ? total + ph : cross * Math.min(span, Math.max(1, getChildCount())) + ph;
        setMeasuredDimension(resolveSize(Math.max(wantW, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(wantH, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        buildPending();
        if (pendingScroll >= 0) {
            int position = pendingScroll;
            pendingScroll = -1;
            post(() -> scrollToPosition(position));
        }
        boolean vertical = vertical();
        int span = span();
        int inner = vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int cell = Math.max(0, inner / span);
        int offset = vertical ? getPaddingTop() : getPaddingLeft();
        int rowSize = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int col = i % span;
            int w = child.getMeasuredWidth();
            int hgt = child.getMeasuredHeight();
            if (vertical) {
                int left = getPaddingLeft() + col * cell;
                child.layout(left, offset, left + w, offset + hgt);
                rowSize = Math.max(rowSize, hgt);
            } else {
                int top = getPaddingTop() + col * cell;
                child.layout(offset, top, offset + w, top + hgt);
                rowSize = Math.max(rowSize, w);
            }
            if (col == span - 1 || i == getChildCount() - 1) {
                offset += rowSize;
                rowSize = 0;
            }
        }
        clampScroll();
        dispatchScrolledIfMoved(0, 0);
    }

    // ---- visible items ----

    int firstVisible(boolean completely) {
        int start = vertical() ? getScrollY() : getScrollX();
        int end = start + (vertical() ? getHeight() : getWidth());
        for (int i = 0; i < holders.size(); i++) {
            if (isShown(holders.get(i).itemView, start, end, completely)) {
                return i;
            }
        }
        return NO_POSITION;
    }

    int lastVisible(boolean completely) {
        int start = vertical() ? getScrollY() : getScrollX();
        int end = start + (vertical() ? getHeight() : getWidth());
        for (int i = holders.size() - 1; i >= 0; i--) {
            if (isShown(holders.get(i).itemView, start, end, completely)) {
                return i;
            }
        }
        return NO_POSITION;
    }

    int visibleCount() {
        int first = firstVisible(false);
        return first == NO_POSITION ? 0 : lastVisible(false) - first + 1;
    }

    private boolean isShown(View view, int start, int end, boolean completely) {
        if (view.getVisibility() == GONE) {
            return false;
        }
        int a = vertical() ? view.getTop() : view.getLeft();
        int z = vertical() ? view.getBottom() : view.getRight();
        return completely ? a >= start && z <= end : z > start && a < end;
    }

    // ---- scrolling ----

    private int maxScroll() {
        int size = vertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, contentLength - size);
    }

    private void clampScroll() {
        int max = maxScroll();
        if (vertical() && getScrollY() > max) {
            super.scrollTo(0, max);
        } else if (!vertical() && getScrollX() > max) {
            super.scrollTo(max, 0);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Scrolls to the offset clamped to the content and tells the listeners. RecyclerView
        // ignores scrollTo and only logs a warning.
        int max = maxScroll();
        int oldX = getScrollX();
        int oldY = getScrollY();
        if (vertical()) {
            super.scrollTo(0, Math.max(0, Math.min(y, max)));
        } else {
            super.scrollTo(Math.max(0, Math.min(x, max)), 0);
        }
        int dx = getScrollX() - oldX;
        int dy = getScrollY() - oldY;
        if (dx != 0 || dy != 0) {
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, dx, dy);
            }
            lastFirst = firstVisible(false);
            lastLast = lastVisible(false);
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollTo(getScrollX() + x, getScrollY() + y);
    }

    public void scrollToPosition(int position) {
        if (pendingBuild || (getHeight() == 0 && getWidth() == 0)) {
            // Not laid out yet: scrolls after the next layout.
            pendingScroll = position;
            return;
        }
        if (position < 0 || position >= holders.size()) {
            return;
        }
        View view = holders.get(position).itemView;
        if (vertical()) {
            int top = view.getTop() - getPaddingTop();
            int bottom = view.getBottom() - getHeight() + getPaddingBottom();
            scrollTo(0, getScrollY() > top ? top : getScrollY() < bottom ? bottom : getScrollY());
        } else {
            int left = view.getLeft() - getPaddingLeft();
            int right = view.getRight() - getWidth() + getPaddingRight();
            scrollTo(getScrollX() > left ? left : getScrollX() < right ? right : getScrollX(), 0);
        }
    }

    private void dispatchScrolledIfMoved(int dx, int dy) {
        int first = firstVisible(false);
        int last = lastVisible(false);
        if (first != lastFirst || last != lastLast) {
            lastFirst = first;
            lastLast = last;
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, dx, dy);
            }
        }
    }

    private void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return vertical() && (direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll());
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !vertical() && (direction < 0 ? getScrollX() > 0 : getScrollX() < maxScroll());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float moved = vertical() ? Math.abs(event.getY() - downY) : Math.abs(event.getX() - downX);
                if (moved > touchSlop) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    float moved = vertical() ? Math.abs(event.getY() - downY) : Math.abs(event.getX() - downX);
                    if (moved <= touchSlop) {
                        return true;
                    }
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                scrollBy((int) (lastX - event.getX()), (int) (lastY - event.getY()));
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release always goes straight to idle with no fling, so SCROLL_STATE_SETTLING
                // never occurs. RecyclerView flings on a fast release and reports settling until
                // it stops.
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // ---- layout params ----

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // With no LayoutManager this returns vertical defaults, where RecyclerView throws
        // IllegalStateException. For a linear list, LinearLayoutManager defaults both sides to
        // WRAP_CONTENT, not MATCH_PARENT across the list.
        return vertical() ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // ---- nested types ----

    /** Makes the holders for the items and binds items into them. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<AdapterDataObserver> observers = new ArrayList<>();
        private boolean stableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeChanged(position, 1);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int start, int count) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeInserted(start, count);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeRemoved(start, count);
        }
    }

    /** One item's view and its current position in the adapter. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Places the children: LinearLayoutManager and GridLayoutManager. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        abstract int orientation();

        int spanCount() {
            return 1;
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public int getChildCount() {
            // Counts the items from the first visible one to the last, GONE ones in between
            // included. RecyclerView's LayoutManager counts the child views it has attached.
            return recyclerView == null ? 0 : recyclerView.visibleCount();
        }
    }

    /** Told about scroll state changes and scrolls. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
