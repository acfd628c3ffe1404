// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (R8-renamed fields: D = mOriginalOffsetTop,
// E_3 = mSpinnerOffsetEnd, N = mUsingCustomStart, c = mRefreshing; l() = reset): a layout around one scrolling child.
// Pulling down while that child is at its top, past the trigger distance, shows the spinner and calls the
// OnRefreshListener; setRefreshing(b) shows or hides the spinner without calling it.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Unlike the library class, which extends ViewGroup and draws a circle that follows the finger,
 * this stub is a FrameLayout whose spinner only appears, at a fixed place, once a pull is
 * released.
 */
public class SwipeRefreshLayout extends FrameLayout {
    public int D;
    public int E_3;
    public boolean N;
    public boolean c;
    private OnRefreshListener listener;
    private final ProgressBar spinner;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private boolean dragging;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * density;
        E_3 = (int) (64 * density);
        D = -(int) (40 * density);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(GONE);
        int size = (int) (40 * density);
        LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        addView(spinner, lp);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        c = refreshing;
        showSpinner();
    }

    public boolean isRefreshing() {
        return c;
    }

    public void setColorSchemeResources(int... colorResIds) {
        if (colorResIds.length > 0) {
            // Only the first color is used, whereas the library cycles the spinner through every
            // color given.
            spinner.setIndeterminateTintList(ColorStateList.valueOf(getContext().getColor(colorResIds[0])));
        }
    }

    /** Puts the spinner back in its resting place, hidden unless refreshing. */
    public final void l() {
        showSpinner();
    }

    private void showSpinner() {
        LayoutParams lp = (LayoutParams) spinner.getLayoutParams();
        lp.topMargin = Math.max(0, E_3 - lp.height);
        spinner.setLayoutParams(lp);
        spinner.setVisibility(c ? VISIBLE : GONE);
        spinner.bringToFront();
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != spinner) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public boolean canChildScrollUp() {
        View target = target();
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled() || c || canChildScrollUp()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (event.getY() - downY > touchSlop) {
                    dragging = true;
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || c) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // The raw finger distance is compared here, whereas the library halves the pull
                // before comparing, so there a finger travels about twice as far.
                boolean pulled = event.getY() - downY > triggerDistance;
                dragging = false;
                if (pulled) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** Told when a pull asks for a refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
