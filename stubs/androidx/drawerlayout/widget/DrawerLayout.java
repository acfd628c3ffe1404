// Stand-in for androidx.drawerlayout.widget.DrawerLayout (R8-renamed: b(view) = closeDrawer, d(gravity) =
// findDrawerWithGravity, static i(gravity) = gravityToString, static l(view) = isDrawerOpen, n(view) = openDrawer): the
// content fills the layout and a child with a start/end layout_gravity is a drawer, hidden while closed and shown over
// the content while open. Touching the content outside an open drawer closes it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Drawers here open and close at once by switching visibility and moving the drawer to the front.
 * The library's DrawerLayout slides them in and out with an animation, draws a scrim over the
 * content and lets an edge swipe drag a drawer open, none of which this stub does.
 */
public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int absoluteGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        int g = absoluteGravity(((FrameLayout.LayoutParams) child.getLayoutParams()).gravity);
        return g == Gravity.LEFT || g == Gravity.RIGHT;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(isOpen(child) ? VISIBLE : INVISIBLE);
        }
    }

    private static boolean isOpen(View drawer) {
        ViewGroup.LayoutParams lp = drawer.getLayoutParams();
        return lp instanceof LayoutParams && ((LayoutParams) lp).open;
    }

    public final View d(int gravity) {
        int wanted = absoluteGravity(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
            if (isDrawer(child) && absoluteGravity(childGravity) == wanted) {
                return child;
            }
        }
        return null;
    }

    public static String i(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    /**
     * Any view that is not a drawer gives false here, unlike the library's isDrawerOpen, which
     * throws IllegalArgumentException for it.
     */
    public static boolean l(View drawer) {
        return isOpen(drawer);
    }

    public final void n(View drawer) {
        setOpen(drawer, true);
    }

    public final void b(View drawer) {
        setOpen(drawer, false);
    }

    /**
     * Open and close take effect at once, with no animation and no drawer listeners called, unlike
     * the library's openDrawer and closeDrawer.
     */
    private void setOpen(View drawer, boolean open) {
        if (!isDrawer(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
        }
        ((LayoutParams) drawer.getLayoutParams()).open = open;
        drawer.setVisibility(open ? VISIBLE : INVISIBLE);
        if (open) {
            drawer.bringToFront();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (isDrawer(child) && isOpen(child)) {
                    Rect r = new Rect();
                    child.getHitRect(r);
                    if (!r.contains((int) event.getX(), (int) event.getY())) {
                        b(child);
                        return true;
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FrameLayout.LayoutParams
                ? new LayoutParams((FrameLayout.LayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        boolean open;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
