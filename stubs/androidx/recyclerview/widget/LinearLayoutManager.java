// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (the code calls new LinearLayoutManager(orientation)
// as decompiled, and the R8-renamed B() = getItemCount, M0() = findFirstVisibleItemPosition, N0() =
// findLastVisibleItemPosition, v() = getChildCount): lays a RecyclerView's items out in one vertical or horizontal line.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation;
    private boolean stackFromEnd;
    private boolean reverseLayout;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
        this.reverseLayout = reverseLayout;
    }

    @Override
    int orientation() {
        return orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public boolean getStackFromEnd() {
        return stackFromEnd;
    }

    /** Recorded only: the code scrolls to the end itself when items arrive. */
    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    public int findFirstVisibleItemPosition() {
        return recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.firstVisible(false);
    }

    public int findLastVisibleItemPosition() {
        return recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.lastVisible(false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.firstVisible(true);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.lastVisible(true);
    }

    public final int B() {
        return getItemCount();
    }

    public final int M0() {
        return findFirstVisibleItemPosition();
    }

    public final int N0() {
        return findLastVisibleItemPosition();
    }

    public final int v() {
        return getChildCount();
    }
}
