/*
 * Inflates fragment_list and keeps its list, its loading shimmer and its swipe-refresh container.
 * contentView and loadingView are second names for recyclerView and shimmerLayout, so code using
 * either name touches the same views. inflateSimple does the same as inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.prirotec.libangan.R;

/** Views of fragment_list: a refreshable list with its loading shimmer. */
public final class ListBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView contentView;
    public final ShimmerFrameLayout loadingView;

    public ListBinding(FrameLayout root, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
        this.contentView = recyclerView;
        this.loadingView = shimmerLayout;
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the caller must add the view to parent. The root must be a
        // FrameLayout, or the cast throws.
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        // findViewById returns null for an id the layout lacks, so a missing view shows up later
        // as a null field, not as an error here.
        return new ListBinding((FrameLayout) root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.shimmer), root.findViewById(R.id.swipeRefresh));
    }

    /**
     * Delegates unchanged, so both entry points always give identical bindings.
     */
    public static ListBinding inflateSimple(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent);
    }
}
