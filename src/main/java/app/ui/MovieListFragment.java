/*
 * Shows a list of movies: onCreateView inflates the layout, checks that the recycler, shimmer and
 * swipe-refresh views exist, wraps them in a ListBinding and then starts loadMovies. loadMovies
 * queries the movies collection ordered on published_at, capped at 10 documents, and passes both
 * the query and this fragment to VideoResultListener, which receives the completed task.
 * Pull-to-refresh is handled by a CallbackAdapter built with this fragment.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.R;

import java.util.ArrayList;

import app.feed.VideoListAdapter;
import androidx.fragment.app.Fragment;
import app.callbacks.CallbackAdapter;
import checks.Intrinsics;
import app.databinding.ListBinding;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import util.ViewUtils;

public final class MovieListFragment extends Fragment {
    public VideoListAdapter adapter;
    public ListBinding binding;
    public boolean isScrolling;
    public boolean isLastPage;
    /**
     * Replaced with a new empty list at the start of each loadMovies call, so entries gathered by
     * an earlier load are not kept in this field.
     */
    public ArrayList movies;
    public final int pageSize;
    public DocumentSnapshot lastSnapshot;

    public MovieListFragment() {
        pageSize = 5;
    }

    public final void loadMovies() {
        movies = new ArrayList();
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        Query moviesQuery = firebaseFirestore.a("movies");
        // The same query object is also handed to the listener along with this fragment.
        moviesQuery.orderBy(2, "published_at")
                .limit(10L)
                .get(1)
                .addOnCompleteListener(new VideoResultListener(0, this, moviesQuery));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {

        FirebaseFirestore.getInstance();
        View view2 = inflater.inflate(R.layout.fragment_list, viewGroup, false);
        // missingId is advanced before each lookup, so when a lookup returns null it holds the id
        // of the view that was not found.
        int missingId = R.id.recyclerView;
        RecyclerView recycler = (RecyclerView) ViewUtils.findChildViewById(R.id.recyclerView, view2);
        if (recycler != null) {
            missingId = R.id.shimmer;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewUtils.findChildViewById(R.id.shimmer, view2);
            if (shimmer != null) {
                missingId = R.id.swipeRefresh;
                SwipeRefreshLayout swipe = (SwipeRefreshLayout) ViewUtils.findChildViewById(R.id.swipeRefresh, view2);
                if (swipe != null) {
                    ListBinding listBinding = new ListBinding((FrameLayout) view2, recycler, shimmer, swipe);
                    binding = listBinding;
                    // Loading starts right after the binding is stored and before the refresh
                    // colours and listener are set.
                    loadMovies();
                    ListBinding binding2 = binding;
                    if (binding2 != null) {
                        int[] colors = new int[1];
                        colors[0] = R.color.brand_primary;
                        // The spinner is tinted with the single brand_primary colour resource.
                        binding2.swipeRefresh.setColorSchemeResources(colors);
                        ListBinding binding3 = binding;
                        if (binding3 != null) {
                            CallbackAdapter refreshListener = new CallbackAdapter(this, 17);
                            binding3.swipeRefresh.setOnRefreshListener(refreshListener);
                            ListBinding binding4 = binding;
                            if (binding4 != null) {
                                FrameLayout frameLayout = binding4.root;
                                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                                return frameLayout;
                            }
                        }
                    }
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
            }
        }
        // getResourceName turns the recorded id into its resource name for the exception message,
        // e.g. the name of R.id.shimmer when that view is absent.
        String string = view2.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(string));

    }
}
