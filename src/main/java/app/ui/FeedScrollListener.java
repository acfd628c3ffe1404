/*
 * Reacts to scrolling of the social feed's RecyclerView, with kind choosing the behaviour: 0
 * requests the next page near the end of the list, any other value slides the header out and back.
 * SocialFeedFragment adds one listener of each kind. Paging reads isLoading and isLastPage from
 * the fragment and calls loadPosts; the header branch reads and writes isHeaderVisible and
 * animates the header view from the fragment's binding.
 */
package app.ui;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.Intrinsics;
import views.SocialFeedBinding;

public final class FeedScrollListener extends RecyclerView.OnScrollListener {
    public final SocialFeedFragment feed;
    public final int kind;

    public FeedScrollListener(SocialFeedFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.feed = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView p1, int dx, int dy) {
        LinearLayoutManager linearLayoutManager;
        switch (this.kind) {
            case 0:
                // Loads the next page when scrolling down near the end of the list.
                Intrinsics.checkNotNullParameter(p1, "recyclerView");
                // Only downward scrolls (positive dy) can trigger paging; upward or zero-offset
                // events fall through to the break.
                if (dy > 0) {
                    RecyclerView.LayoutManager layoutManager = p1.getLayoutManager();
                    // Any other layout manager disables paging, since the item count and last
                    // position are read from LinearLayoutManager.
                    if ((layoutManager instanceof LinearLayoutManager)) {
                        linearLayoutManager = (LinearLayoutManager)layoutManager;
                    } else {
                        linearLayoutManager = null;
                    }
                    if (linearLayoutManager != null) {
                        int itemCount = linearLayoutManager.getItemCount();
                        int lastVisible = linearLayoutManager.N0();
                        SocialFeedFragment fragment = this.feed;
                        // Loads when the position from N0 is within the last two items, e.g. 8
                        // items and position 6 gives 6 >= 6; isLoading blocks a second request
                        // while one is pending, and isLastPage stops requests once a short page
                        // has been seen.
                        if (!fragment.isLoading && !fragment.isLastPage && lastVisible >= itemCount - 2) {
                            fragment.loadPosts(false);
                        }
                        return;
                    }
                    return;
                }
                break;
            default:
                // Hides the header when scrolling down and shows it again when scrolling up.
                Intrinsics.checkNotNullParameter(p1, "recyclerView");
                SocialFeedFragment headerFragment = this.feed;
                if (dy > 0) {
                    // The flag makes each direction start its animation once, rather than on every
                    // scroll event that follows.
                    if (headerFragment.isHeaderVisible) {
                        headerFragment.isHeaderVisible = (false);
                        SocialFeedBinding binding = headerFragment.binding;
                        if (binding != null) {
                            ViewPropertyAnimator animator = ((LinearLayout)binding.header).animate();
                            SocialFeedBinding binding2 = headerFragment.binding;
                            if (binding2 != null) {
                                // Moving up by the header's own height puts it fully above its
                                // place, e.g. a 120 px header goes to translationY -120 while
                                // fading to alpha 0 over 300 ms.
                                float offset = (float)(-((LinearLayout)binding2.header).getHeight());
                                ViewPropertyAnimator hideAnimator = animator.translationY(offset).alpha(0.0f).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator());
                                hideAnimator.start();
                                break;
                            }
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else if (dy < 0 && !headerFragment.isHeaderVisible) {
                    headerFragment.isHeaderVisible = true;
                    SocialFeedBinding showBinding = headerFragment.binding;
                    if (showBinding != null) {
                        ((LinearLayout)showBinding.header).animate().translationY(0.0f).alpha(1.0f).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                    } else {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
                break;
        }
    }
}
