/*
 * Click handler that PostAdapter binds to a card's photo, comment button, avatar and name. On
 * click it reads the adapter handler chosen by its kind and passes that handler the SocialPost
 * captured at bind time. Handlers are read at click time, so ones assigned after binding still
 * apply, and a null handler makes the tap do nothing.
 */
package app.feed;

import android.view.View;

import app.model.SocialPost;
import app.ui.FeedActionHandler;

/**
 * Kind 0 (photo) and 1 (comment button) go to openPostHandler. Kind 2 (avatar), 3 (name) and any
 * other value go to openProfileHandler.
 */
public final class PostClickListener implements View.OnClickListener {
    /**
     * This is the object given at bind time. addReaction replaces the list entry with a copy, so
     * until the card is rebound this field still holds the post as it was before the reaction.
     */
    public final SocialPost item;
    public final PostAdapter owner;
    public final int kind;

    public PostClickListener(PostAdapter postAdapter, SocialPost socialPost, int i) {
        this.kind = i;
        this.owner = postAdapter;
        this.item = socialPost;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            PostAdapter postAdapter = this.owner;
            SocialPost SocialPost = this.item;
            FeedActionHandler function1 = postAdapter.openPostHandler;
            if (function1 != null) {
                function1.invoke(SocialPost);
                return;
            }
            return;
        }
        if (i == 1) {
            PostAdapter postAdapter2 = this.owner;
            SocialPost SocialPost2 = this.item;
            FeedActionHandler function12 = postAdapter2.openPostHandler;
            if (function12 != null) {
                function12.invoke(SocialPost2);
                return;
            }
            return;
        }
        if (i == 2) {
            PostAdapter postAdapter3 = this.owner;
            SocialPost SocialPost3 = this.item;
            FeedActionHandler function13 = postAdapter3.openProfileHandler;
            if (function13 != null) {
                function13.invoke(SocialPost3);
                return;
            }
            return;
        }
        PostAdapter postAdapter4 = this.owner;
        SocialPost SocialPost4 = this.item;
        FeedActionHandler function14 = postAdapter4.openProfileHandler;
        if (function14 != null) {
            function14.invoke(SocialPost4);
        }
    }
}
