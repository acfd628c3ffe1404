/*
 * Holds the eight views given to the constructor for one fragment_social_feed layout, among them a
 * header, a create button, an empty-state text, a footer row, a shimmer and the post list; two of
 * them are reachable under a second name.
 */
package views;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/** Views of fragment_social_feed. */
public final class SocialFeedBinding {
    public final ConstraintLayout root;
    public final LinearLayout header;
    public final LinearLayout createButton;
    public final TextView emptyState;
    public final LinearLayout footerLoading;
    public final ShimmerFrameLayout shimmer;
    public final RecyclerView socialRecyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView recyclerView;

    public SocialFeedBinding(ConstraintLayout root, LinearLayout header, LinearLayout createButton, TextView emptyState, LinearLayout footerLoading, ShimmerFrameLayout shimmer, RecyclerView socialRecyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.header = header;
        this.createButton = createButton;
        this.emptyState = emptyState;
        this.footerLoading = footerLoading;
        this.shimmer = shimmer;
        this.socialRecyclerView = socialRecyclerView;
        this.swipeRefresh = swipeRefresh;
        // shimmerLayout is the same ShimmerFrameLayout as shimmer, not a second view.
        this.shimmerLayout = shimmer;
        // recyclerView and socialRecyclerView name one list, so an adapter or scroll listener set
        // through either applies to the same RecyclerView.
        this.recyclerView = socialRecyclerView;
    }
}
