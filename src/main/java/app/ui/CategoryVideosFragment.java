/*
 * Fragment showing a paged list of video entries that share one title, read from one of two
 * Firestore collections chosen by the variant given at construction. Creating the view inflates
 * the binding, replaces feedItems with an empty list and starts the query. It then wires the
 * swipe-refresh layout to a CallbackAdapter whose code differs by variant. The query result goes
 * to a VideoResultListener that receives this fragment and the base query.
 */
package app.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.firebase.firestore.FirebaseFirestore;

import app.databinding.ListBinding;
import app.callbacks.CallbackAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.DocumentSnapshot;

/**
 * Fragment listing the videos of one title. Variant 0 loads from <code>latest_feed</code>,
 * any other variant loads from <code>youtube_feed</code>.
 */
public final class CategoryVideosFragment extends androidx.fragment.app.Fragment {

    /**
     * Fixed at construction: 0 selects the latest_feed collection and CallbackAdapter code 24; any
     * other value selects youtube_feed and code 29.
     */
    public final int variant;
    public final String categoryTitle;
    /**
     * Always 5; the constructor is the only place it is set.
     */
    public final int pageSize;

    /**
     * Replaced with a new empty list at the start of each load method, so every load drops the
     * previous items before any result arrives.
     */
    public ArrayList feedItems;
    public boolean isLastPage;
    public boolean isScrolling;
    public DocumentSnapshot registration;
    public androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public ListBinding binding;

    /**
     * The title must not be null; checkNotNullParameter throws before categoryTitle is set.
     */
    public CategoryVideosFragment(String str, int i2) {
        super();
        this.variant = i2;
        Intrinsics.checkNotNullParameter(str, "title");
        this.categoryTitle = str;
        this.pageSize = 5;
    }

    // Loads the first page of <code>latest_feed</code> entries for this title, ordered by <code>timestamp</code>.
    public void loadLatestFeed() {
        // Assigning a new list, rather than clearing the old one, leaves the old list object
        // untouched for anything still holding it.
        this.feedItems = new ArrayList<>();

        Query query = FirebaseFirestore.b().a("latest_feed");
        // The listener code differs by collection, 3 here and 7 for youtube_feed. The listener
        // gets the base query, not the chained one.
        query.j(this.categoryTitle, "title").e(2, "timestamp").d(10L).c(1)
                .addOnCompleteListener(new VideoResultListener(3, this, query));
    }

    // Loads the first page of <code>youtube_feed</code> entries for this title, ordered by <code>published_at</code>.
    public void loadYoutubeFeed() {
        this.feedItems = new ArrayList<>();

        Query query = FirebaseFirestore.b().a("youtube_feed");
        query.j(this.categoryTitle, "title").e(2, "published_at").d(10L).c(1)
                .addOnCompleteListener(new VideoResultListener(7, this, query));
    }

    /**
     * Both branches run the same steps and differ only in which load they start and which
     * CallbackAdapter code, 24 or 29, handles refresh. binding must be assigned first, because
     * each later step throws if it is null. The load starts before the refresh listener is set.
     */
    @Override
    public final View t(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
                FirebaseFirestore.b();
                this.binding = ListBinding.inflate(layoutInflater, viewGroup);
                Log.d("TAGS", "OtherVideosCatalog categoryId: " + this.categoryTitle);
                loadLatestFeed();

                ListBinding listBinding = this.binding;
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
                CallbackAdapter callbackAdapter = new CallbackAdapter(this, 24);
                listBinding2.swipeRefresh.setOnRefreshListener(callbackAdapter);
                ListBinding listBinding3 = this.binding;
                if (listBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = listBinding3.root;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                // The binding root, a FrameLayout, is what this method returns as the fragment's
                // view.
                return frameLayout;
            }

            default: {
                Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
                FirebaseFirestore.b();
                this.binding = ListBinding.inflate(layoutInflater, viewGroup);
                Log.d("TAGS", "OtherVideosCatalog categoryId: " + this.categoryTitle);
                loadYoutubeFeed();

                ListBinding listBinding = this.binding;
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
                CallbackAdapter callbackAdapter = new CallbackAdapter(this, 29);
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
    }
}
