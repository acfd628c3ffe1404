/*
 * Shows the social feed as a paged list of posts read from Firestore. onCreateView checks and
 * binds the layout, wires the adapter's post and profile handlers, the paging and header scroll
 * listeners, pull-to-refresh and the create button, shows the shimmer, and starts the first load
 * with loadPosts(true). loadPosts builds a query starting after lastSnapshot and passes its
 * outcome to PostsLoadedCallback on success and FeedErrorListener on failure. Those callbacks
 * write back isLoading, isLastPage, lastSnapshot and the empty state, which the scroll listeners
 * read, so loadPosts must not run before binding is set.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.R;

import app.feed.PostAdapter;
import androidx.fragment.app.Fragment;
import app.callbacks.CallbackAdapter;
import checks.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import factory.LazyFactory;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import util.ViewUtils;
import views.SocialFeedBinding;

public final class SocialFeedFragment extends Fragment {
    /**
     * Null until onCreateView; each method here that reads it throws if it is still null.
     */
    public SocialFeedBinding binding;
    /**
     * Starts true; FeedScrollListener flips it each time it hides or shows the header.
     */
    public boolean isHeaderVisible;
    /**
     * Set by PostsLoadedCallback when a page comes back short, and cleared only by a refresh in
     * loadPosts.
     */
    public boolean isLastPage;
    /**
     * True from just before the query is issued until PostsLoadedCallback sets it back to false.
     */
    public boolean isLoading;
    /**
     * Paging cursor: the last document of the most recent non-empty page, or null before the first
     * page and after a refresh.
     */
    public DocumentSnapshot lastSnapshot;

    /**
     * Firestore, FirebaseAuth and the adapter are created on first use, not when the
     * fragment is constructed.
     */
    public final Lazy auth;
    public final Lazy feedAdapter;
    public final Lazy firestore;

    public SocialFeedFragment() {
        this.firestore = LazyKt.lazy(new LazyFactory(18));
        this.auth = LazyKt.lazy(new LazyFactory(19));
        this.feedAdapter = LazyKt.lazy(new LazyFactory(20));
        this.isHeaderVisible = true;
    }

    public final PostAdapter getFeedAdapter() {
        // The adapter is created on the first call and the same instance is returned on each later
        // call.
        return (PostAdapter)feedAdapter.getValue();
    }

    public final void loadPosts(boolean refresh) {
        // A call while a query is pending is dropped, refresh requests included.
        if (this.isLoading) {
            return;
        }
        // A refresh forgets the cursor and the last-page flag so the query starts again from the
        // top of the ordering.
        if (refresh) {
            this.lastSnapshot = null;
            this.isLastPage = false;
        }
        SocialFeedBinding binding2 = this.binding;
        if (binding2 != null) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding2.swipeRefresh;
            // The spinner is turned on for every load, scroll-triggered pages included;
            // PostsLoadedCallback turns it off.
            swipeRefreshLayout.setRefreshing(true);
            // The first page holds 5 posts, each following page 3.
            long limit = 5L;
            if (this.lastSnapshot != null) {
                limit = 3L;
            }

            // Set before the query is sent so scroll events arriving meanwhile hit the guard at
            // the top.
            this.isLoading = (true);
            FirebaseFirestore db = (FirebaseFirestore) this.firestore.getValue();
            // Ordered on createdAt; the startAfter cursor below relies on this same ordering.
            Query query = db.a("posts").orderBy(2, "createdAt").limit(limit);

            if (this.lastSnapshot != null) {
                // Continues after the last document of the previous page, so pages do not overlap.
                query = query.startAfter(this.lastSnapshot);
            }
            // The limit is handed to the callback so it can tell whether this page came back full.
            Task task = query.get(1).addOnSuccessListener(new CallbackSuccessListener(7, new PostsLoadedCallback(refresh, this, limit)))
                    .addOnFailureListener(new FeedErrorListener(this, 1))
                    .addOnCompleteListener(new TaskResultListener(this, 9));

        } else {
            // binding is needed for the spinner; without it an exception is thrown before
            // isLoading is set, so later calls are not blocked.
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    public final void showEmptyState(boolean show) {
        SocialFeedBinding binding2 = this.binding;
        if (binding2 != null) {
            TextView textView = (TextView) binding2.emptyState;
            int i = 8;
            // 0 is View.VISIBLE and 8 is View.GONE: show true makes the empty text visible and
            // removes the list, false does the reverse.
            textView.setVisibility(show ? 0 : 8);
            SocialFeedBinding binding3 = this.binding;
            if (binding3 != null) {
                RecyclerView recyclerView = (RecyclerView) binding3.socialRecyclerView;
                if (!show) {
                    i = 0;
                }
                recyclerView.setVisibility(i);
                return;
            }
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {

        View view = inflater.inflate(R.layout.fragment_social_feed, viewGroup, false);
        // missingId tracks the view being looked up, so when a lookup returns null the exception
        // at the end reports that view's resource name.
        int missingId = R.id.header;
        LinearLayout header = (LinearLayout)ViewUtils.findChildViewById(R.id.header, view);
        if (header != null) {
            missingId = R.id.createButton;
            LinearLayout createButton = (LinearLayout)ViewUtils.findChildViewById(R.id.createButton, view);
            if (createButton != null) {
                missingId = R.id.emptyState;
                TextView emptyState = (TextView)ViewUtils.findChildViewById(R.id.emptyState, view);
                if (emptyState != null) {
                    missingId = R.id.footerLoading;
                    LinearLayout footerLoading = (LinearLayout)ViewUtils.findChildViewById(R.id.footerLoading, view);
                    if (footerLoading != null) {
                        missingId = R.id.shimmer;
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout)ViewUtils.findChildViewById(R.id.shimmer, view);
                        if (shimmer != null) {
                            missingId = R.id.socialRecyclerView;
                            RecyclerView recyclerView = (RecyclerView)ViewUtils.findChildViewById(R.id.socialRecyclerView, view);
                            if (recyclerView != null) {
                                missingId = R.id.swipeRefresh;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)ViewUtils.findChildViewById(R.id.swipeRefresh, view);
                                if (swipeRefresh != null) {
                                    // The root view is cast to ConstraintLayout, so the layout's
                                    // root must be one.
                                    ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                    SocialFeedBinding feedBinding = new SocialFeedBinding(constraintLayout, header, createButton, emptyState, footerLoading, shimmer, recyclerView, swipeRefresh);
                                    binding = feedBinding;
                                    createButton.setOnClickListener(new NavigationClickListener(this, 0));
                                    SocialFeedBinding binding2 = binding;

                                    if (binding2 != null) {
                                        // requireContext throws if the fragment is not attached,
                                        // so setup fails here rather than partway through.
                                        requireContext();
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                                        RecyclerView feedRecycler = (RecyclerView) binding2.socialRecyclerView;
                                        feedRecycler.setLayoutManager(layoutManager);
                                        SocialFeedBinding adapterBinding = binding;
                                        if (adapterBinding != null) {
                                            RecyclerView adapterRecycler = (RecyclerView) adapterBinding.socialRecyclerView;
                                            PostAdapter feedAdapter = this.getFeedAdapter();
                                            adapterRecycler.setAdapter(feedAdapter);
                                            // Tapping a post opens its detail screen and tapping
                                            // an author opens the profile, through
                                            // FeedActionHandler kinds 1 and 2.
                                            getFeedAdapter().openPostHandler = new FeedActionHandler(this,1);
                                            getFeedAdapter().openProfileHandler = new FeedActionHandler(this,2);
                                            SocialFeedBinding binding3 = this.binding;
                                            if (binding3 != null) {

                                                // Kind 0 handles paging and kind 1 the header; both
                                                // are added to the same RecyclerView through h.
                                                FeedScrollListener scrollListener = new FeedScrollListener(this,0);
                                                RecyclerView feedRV1 = (RecyclerView) binding3.socialRecyclerView;
                                                feedRV1.h(scrollListener);
                                                binding3 = this.binding;
                                                if (binding3 != null) {
                                                    FeedScrollListener scrollListener1 = new FeedScrollListener(this,1);
                                                    RecyclerView feedRV = (RecyclerView) binding3.socialRecyclerView;
                                                    feedRV.h(scrollListener1);
                                                    binding3 = this.binding;
                                                    if (binding3 != null) {
                                                        // Both offsets are converted from dp to pixels with
                                                        // the screen density, e.g. density 2.0 gives 60 and
                                                        // 140 pixels.
                                                        int num = (int)(30 * (this.requireContext().getResources().getDisplayMetrics()).density);
                                                        int num1 = (int)(70 * (this.requireContext().getResources().getDisplayMetrics()).density);
                                                        SwipeRefreshLayout feedSwipeRefresh = (SwipeRefreshLayout) binding3.swipeRefresh;
                                                        feedSwipeRefresh.D = num;
                                                        feedSwipeRefresh.E_3 = num1;
                                                        feedSwipeRefresh.N = true;
                                                        feedSwipeRefresh.l();
                                                        feedSwipeRefresh.c = false;
                                                        // Pull-to-refresh is handled by a CallbackAdapter
                                                        // built with this fragment.
                                                        feedSwipeRefresh.setOnRefreshListener(new CallbackAdapter(this, 26));
                                                        SocialFeedBinding binding4 = this.binding;
                                                        if (binding4 != null) {
                                                            NavigationClickListener createPostListener = new NavigationClickListener(this,1);
                                                            LinearLayout linearLayout = (LinearLayout) binding4.createButton;
                                                            // setOnClickListener replaces the kind 0 listener
                                                            // attached when the binding was built, so taps on
                                                            // createButton go to this kind 1 listener.
                                                            linearLayout.setOnClickListener(createPostListener);
                                                            SocialFeedBinding binding5 = this.binding;
                                                            if (binding5 != null) {
                                                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) binding5.shimmer;
                                                                // The shimmer runs and is visible while the list and
                                                                // empty text are GONE, so only the placeholder shows
                                                                // until showEmptyState makes one of them visible.
                                                                shimmerLayout.b();
                                                                SocialFeedBinding binding6 = this.binding;
                                                                if (binding6 == null) {
                                                                    Intrinsics.throwUninitializedProperty("binding");
                                                                    throw null;
                                                                } else {
                                                                    ((ShimmerFrameLayout) binding6.shimmer).setVisibility(0);
                                                                    SocialFeedBinding binding7 = this.binding;
                                                                    if (binding7 == null) {
                                                                        Intrinsics.throwUninitializedProperty("binding");
                                                                        throw null;
                                                                    } else {
                                                                        ((RecyclerView) binding7.socialRecyclerView).setVisibility(8);
                                                                        SocialFeedBinding binding8 = this.binding;
                                                                        if (binding8 == null) {
                                                                            Intrinsics.throwUninitializedProperty("binding");
                                                                            throw null;
                                                                        } else {
                                                                            ((TextView) binding8.emptyState).setVisibility(8);
                                                                            // Runs last, after every view and listener it
                                                                            // depends on is in place; true clears any cursor and
                                                                            // last-page flag left in the fragment's fields.
                                                                            this.loadPosts(true);
                                                                            SocialFeedBinding binding9 = this.binding;
                                                                            if (binding9 != null) {
                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) binding9.root;
                                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                                                                                return constraintLayout2;
                                                                            }

                                                                            Intrinsics.throwUninitializedProperty("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        Intrinsics.throwUninitializedProperty("binding");
                                                        throw null;
                                                    }
                                                }
                                            }
                                        }
                                        Intrinsics.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedProperty("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName maps the id recorded in missingId to its name for the exception message.
        String string = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
