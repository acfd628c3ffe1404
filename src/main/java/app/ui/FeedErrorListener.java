/*
 * Reports failed Firestore tasks for SocialFeedFragment as toasts, with kind 0 for an account
 * check and any other value for a feed load, which loadPosts attaches as kind 1. Both branches
 * show nothing once the fragment is detached.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import androidx.fragment.app.Fragment;
import checks.Intrinsics;

public final class FeedErrorListener implements OnFailureListener {
    public final SocialFeedFragment feed;
    public final int kind;

    public FeedErrorListener(SocialFeedFragment fragment, int kind) {
        this.kind = kind;
        this.feed = fragment;
    }

    @Override
    public final void onFailure(Exception p1) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(p1, "it");
                Fragment feed = this.feed;
                if ((feed.isAdded()) && (feed.mHost != null)) {
                    Toast.makeText(feed.requireContext(), "Unable to verify account. Please try again.", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(p1, "it");
                SocialFeedFragment socialFeedFragment = this.feed;
                // Loading can fail after the fragment has detached too, so as above nothing is
                // shown then.
                if ((socialFeedFragment.isAdded()) && (socialFeedFragment.mHost != null)) {
                    Toast.makeText(socialFeedFragment.requireContext(), "Unable to load social feed. Please try again.", Toast.LENGTH_SHORT).show();
                    // The empty state appears only if the adapter holds no posts, so posts loaded
                    // earlier stay on screen after a failed page.
                    socialFeedFragment.showEmptyState(socialFeedFragment.getFeedAdapter().items.size() == 0);
                }
                break;
        }
    }
}
