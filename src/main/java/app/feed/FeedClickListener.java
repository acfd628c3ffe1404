package app.feed;

import android.view.View;

import app.model.SocialPost;
import app.ui.UserHomeActions;

/**
 * Click handler for the post image (mode 0) and the open-post button (mode 1), as FeedAdapter
 * binds them.
 */
public final class FeedClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedAdapter adapter;
    public final SocialPost post;

    public FeedClickListener(FeedAdapter feedAdapter, SocialPost socialPost, int i) {
        this.mode = i;
        this.adapter = feedAdapter;
        this.post = socialPost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both modes pass the post to onOpenPost, which UserHomeFragment fills with the action
        // that opens the post (UserHomeActions 0); when that is null the click does nothing.
        switch (this.mode) {
            case 0:
                UserHomeActions userHomeActions = this.adapter.onOpenPost;
                if (userHomeActions != null) {
                    userHomeActions.invoke(this.post);
                    break;
                }
                break;
            default:
                UserHomeActions userHomeActions2 = this.adapter.onOpenPost;
                if (userHomeActions2 != null) {
                    userHomeActions2.invoke(this.post);
                    break;
                }
                break;
        }
    }
}
