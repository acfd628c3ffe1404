/*
 * Fragment that lists the latest_feed collection with swipe-to-refresh. t() builds the
 * ListBinding, starts the first load through loadFeed, and wires the refresh gesture to a
 * CallbackAdapter. Query results arrive later in VideoResultListener with code 1, which also
 * receives this fragment and the base query.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.R;

import java.util.ArrayList;

import W4.h;
import app.callbacks.CallbackAdapter;
import app.databinding.ListBinding;
import app.feed.VideoListAdapter;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.DocumentSnapshot;

public final class FeedFragment extends androidx.fragment.app.Fragment {
    public VideoListAdapter adapter;
    public ListBinding binding;
    public DocumentSnapshot lastSnapshot;
    public boolean isScrolling;
    public boolean isLastPage;

    public ArrayList posts;
    public final int pageSize = 5;

    /* Loads initial items from Firestore
     */
    public final void loadFeed() {
        // Each call starts from a new, empty list, so posts held from an earlier load are dropped
        // before the new query result comes back.
        posts = new ArrayList();
        Query query = FirebaseFirestore.b().a("latest_feed");
        query.j("Feed", "priority").e(2, "timestamp").d(10L)
           .c(1)
           .addOnCompleteListener(new VideoResultListener(1, this, query));
    }

    /**
     * Runs each time the view is created, so every recreation triggers a fresh loadFeed.
     */
    @Override
    public final View t(LayoutInflater inflater, ViewGroup viewGroup) {
        h.f(inflater, "inflater");
        FirebaseFirestore mFirestore = FirebaseFirestore.b();
        binding = ListBinding.inflate(inflater, viewGroup);
        loadFeed();

        ListBinding listBinding = binding;
        if (listBinding == null) {
            h.l("binding");
            throw null;
        }
        listBinding.swipeRefresh.setColorSchemeResources(R.color.primary_blue);
        ListBinding listBinding2 = binding;
        if (listBinding2 == null) {
            h.l("binding");
            throw null;
        }
        // The refresh listener is a CallbackAdapter built with this fragment and code 20;
        // LiveFragment passes 21 to the same class.
        CallbackAdapter refreshListener = new CallbackAdapter(this, 20);
        listBinding2.swipeRefresh.setOnRefreshListener(refreshListener);
        ListBinding listBinding3 = binding;
        if (listBinding3 == null) {
            h.l("binding");
            throw null;
        }
        FrameLayout frameLayout = listBinding3.root;
        h.e(frameLayout, "getRoot(...)");
        return frameLayout;
    }
}
