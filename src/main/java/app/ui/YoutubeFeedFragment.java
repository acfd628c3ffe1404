/*
 * Fragment listing youtube_feed entries; unlike CategoryVideosFragment, it takes no title and has
 * a single variant. Creating the view inflates the simple list binding and starts loadYoutubeFeed.
 * It then sets the refresh colours and a CallbackAdapter with code 28 on the swipe-refresh layout.
 * The result goes to a VideoResultListener with code 6, together with this fragment and the base
 * query.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.firebase.firestore.FirebaseFirestore;

import app.databinding.ListBinding;
import app.callbacks.CallbackAdapter;
import app.feed.VideoListAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.DocumentSnapshot;

// Fragment listing the latest <code>youtube_feed</code> entries, ordered by <code>published_at</code>, up to 10 docs per page.
public final class YoutubeFeedFragment extends androidx.fragment.app.Fragment {

    public ListBinding binding;
    public ArrayList feedItems;
    public VideoListAdapter adapter;
    public DocumentSnapshot lastSnapshot;
    public boolean isLastPage;
    public boolean isScrolling;
    /**
     * Always 5, set only in the constructor.
     */
    public final int pageSize;

    public YoutubeFeedFragment() {
        this.pageSize = 5;
    }

    public final void loadYoutubeFeed() {
        // A new list on every load, so a second call starts from empty rather than appending to
        // the old items.
        this.feedItems = new ArrayList();

        Query query = FirebaseFirestore.b().a("youtube_feed");
        query.e(2, "published_at").d(10L).c(1)
                .addOnCompleteListener(new VideoResultListener(6, this, query));
    }

    @Override
    public final View t(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FirebaseFirestore.b();
        this.binding = ListBinding.inflateSimple(layoutInflater, viewGroup);

        // The load starts before the refresh listener is attached and before the root is returned,
        // so the request can be in flight while the view is still being set up.
        loadYoutubeFeed();

        ListBinding listBinding = this.binding;
        // binding was just assigned, so this check fails only if inflateSimple returned null.
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listBinding.swipeRefresh.setColorSchemeResources(2131100498);
        ListBinding listBinding2 = this.binding;
        if (listBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CallbackAdapter callbackAdapter = new CallbackAdapter(this, 28);
        listBinding2.swipeRefresh.setOnRefreshListener(callbackAdapter);

        ListBinding listBinding3 = this.binding;
        if (listBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = listBinding3.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }
}
