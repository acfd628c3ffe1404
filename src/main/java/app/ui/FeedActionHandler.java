/*
 * Turns feed events into navigation, with kind choosing the reaction: 0 takes a profile snapshot
 * and opens the user home or the profile setup, 1 opens the detail screen of a post, and any other
 * value opens the author's profile. SocialFeedFragment installs kinds 1 and 2 as the adapter's
 * openPostHandler and openProfileHandler. Each branch returns Unit, as Function1 requires a
 * result.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import com.prirotec.libangan.CreateProfileActivity;
import com.prirotec.libangan.PostDetailActivity;
import com.prirotec.libangan.UserHomeActivity;

import androidx.fragment.app.Fragment;
import checks.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.model.SocialPost;
import app.nav.ProfileIntents;
import com.google.firebase.firestore.DocumentSnapshot;
import text.StringUtils;

public final class FeedActionHandler implements Function1 {
    public final SocialFeedFragment feed;
    public final int kind;

    public FeedActionHandler(SocialFeedFragment fragment, int kind) {
        this.kind = kind;
        this.feed = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        Fragment feed = this.feed;
        switch (this.kind) {
            case 0:
                // Opens the user's home if a profile exists, otherwise the profile setup.
                DocumentSnapshot snapshot = (DocumentSnapshot) p1;
                // The snapshot can arrive after the fragment has left its host, when
                // requireContext would throw, so nothing is started then.
                if (feed.isAdded() && feed.mHost != null) {
                    if (snapshot.exists()) {
                        feed.startActivity(new Intent(feed.requireContext(), UserHomeActivity.class), null);
                    } else {
                        feed.startActivity(new Intent(feed.requireContext(), CreateProfileActivity.class), null);
                    }
                }
                return unit;
            case 1:
                SocialPost post = (SocialPost)p1;
                Intrinsics.checkNotNullParameter(post, "post");
                Intent intent = new Intent(feed.requireContext(), PostDetailActivity.class);
                // Only the id travels in the Intent, under the key extra_post_id.
                intent.putExtra("extra_post_id", post.id);
                feed.startActivity(intent, null);
                return unit;
            default:
                SocialPost authorPost = (SocialPost)p1;
                Intrinsics.checkNotNullParameter(authorPost, "post");
                String str = authorPost.uid;
                // isBlank treats empty and whitespace-only uids alike, e.g. "" or "  " shows the
                // toast instead of opening a profile.
                if (!StringUtils.isBlank(str)) {
                    int i = UserHomeActivity.INITIAL_FLAG;
                    feed.startActivity(ProfileIntents.profileIntent(feed.requireContext(), str), null);
                } else {
                    Toast.makeText(feed.requireContext(), "User profile not available.", Toast.LENGTH_SHORT).show();
                }
                return unit;
        }
    }
}
