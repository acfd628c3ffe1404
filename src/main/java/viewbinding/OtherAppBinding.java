/*
 * Holds the views of one activity_other_app layout for the code that fills them; the single
 * SwipeRefreshLayout is reachable under two names.
 */
package viewbinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Views of activity_other_app. */
public final class OtherAppBinding {
    public final LinearLayout root;
    public final ImageView buttonBack;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout swipeRefresh;

    public OtherAppBinding(LinearLayout root, ImageView buttonBack, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.buttonBack = buttonBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // Both fields hold the same object, so a listener set through either one applies to the
        // one view.
        this.swipeRefresh = refreshLayout;
    }
}
