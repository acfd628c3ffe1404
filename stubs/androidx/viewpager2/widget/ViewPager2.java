// Stand-in for androidx.viewpager2.widget.ViewPager2 (R8-renamed field c = mExternalPageChangeCallbacks, the
// CompositeOnPageChangeCallback whose b is its list): shows one page of its FragmentStateAdapter at a time, full size.
// A page's fragment is made by the adapter when the page is first needed (the current page, and its neighbours within
// the off-screen limit) and added to the adapter's FragmentManager inside a page container; the current page is
// resumed, the others are kept started and hidden. setCurrentItem and horizontal swipes switch pages and call
// onPageSelected.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Unlike the library class, a ViewGroup built on RecyclerView that slides pages with the finger,
 * this stub swaps pages only when the touch ends and never calls onPageScrolled.
 */
public class ViewPager2 extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    public final CompositeOnPageChangeCallback c = new CompositeOnPageChangeCallback();
    private FragmentStateAdapter adapter;
    private int currentItem;
    private int offscreenLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private boolean populateQueued;
    private final SparseArray<FrameLayout> pages = new SparseArray<>();
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        for (int i = 0; i < fragments.size(); i++) {
            this.adapter.fragmentManager.remove(fragments.valueAt(i));
        }
        fragments.clear();
        pages.clear();
        removeAllViews();
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            // Pages are made once the pager is in a window, as its layout would make them.
            populateQueued = true;
            post(this::populate);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException(
                    "Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        offscreenLimit = limit;
        if (adapter != null && !populateQueued) {
            populate();
        }
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the switch is immediate, whereas the library animates the scroll
     * when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem && !populateQueued) {
            return;
        }
        currentItem = item;
        if (!populateQueued) {
            populate();
            c.onPageSelected(item);
        }
    }

    private void populate() {
        boolean first = populateQueued;
        populateQueued = false;
        if (adapter == null || (first && !isAttachedToWindow())) {
            return;
        }
        int count = adapter.getItemCount();
        // With the default limit only the current page is made, whereas the library leaves that
        // case to RecyclerView's own caching.
        int reach = offscreenLimit == OFFSCREEN_PAGE_LIMIT_DEFAULT ? 0 : offscreenLimit;
        for (int i = Math.max(0, currentItem - reach); i <= Math.min(count - 1, currentItem + reach); i++) {
            if (fragments.get(i) == null) {
                FrameLayout page = new FrameLayout(getContext());
                page.setId(generateViewId());
                addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                pages.put(i, page);
                Fragment fragment = adapter.createFragment(i);
                fragment.maxState = FragmentManager.STARTED;
                fragments.put(i, fragment);
                adapter.fragmentManager.add(fragment, page);
            }
        }
        // The page left is paused before the page shown is resumed.
        for (int i = 0; i < pages.size(); i++) {
            boolean current = pages.keyAt(i) == currentItem;
            pages.valueAt(i).setVisibility(current ? VISIBLE : GONE);
            if (!current) {
                adapter.fragmentManager.setMaxState(fragments.valueAt(i), FragmentManager.STARTED);
            }
        }
        if (fragments.get(currentItem) != null) {
            adapter.fragmentManager.setMaxState(fragments.get(currentItem), FragmentManager.RESUMED);
        }
        if (first && count > 0) {
            c.onPageSelected(currentItem);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(event.getX() - downX);
            if (dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                dragging = true;
                c.onPageScrollStateChanged(SCROLL_STATE_DRAGGING);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                // A release past a quarter of the width moves one page, with no fling velocity,
                // whereas the library settles through RecyclerView's snapping, which also weighs
                // fling speed.
                if (Math.abs(dx) > getWidth() / 4f) {
                    c.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
                    setCurrentItem(currentItem + (dx < 0 ? 1 : -1));
                }
                dragging = false;
                c.onPageScrollStateChanged(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    /** Told when the pager scrolls and which page is selected. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
