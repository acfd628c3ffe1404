// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (the code calls new LinearLayoutManager(orientation) as
// decompiled, and the R8-renamed M0() = findFirstVisibleItemPosition, N0() = findLastVisibleItemPosition, v() =
// getChildCount): lays a RecyclerView's items out in one vertical or horizontal line.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation;
    private boolean stackFromEnd;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
    }

    @Override
    int orientation() {
        return orientation;
    }

    public boolean getStackFromEnd() {
        return stackFromEnd;
    }

    /** Recorded only: the code scrolls to the end itself when items arrive. */
    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }

    public final int M0() {
        return recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.firstVisible(false);
    }

    public final int N0() {
        return recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.lastVisible(false);
    }

    public final int v() {
        return getChildCount();
    }
}
