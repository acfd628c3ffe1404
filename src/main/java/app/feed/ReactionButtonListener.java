/*
 * Click handler for a card's reaction buttons that calls the holder's addReaction with the post
 * captured at bind time. Kind 0 sends LIKE and every other kind sends HEART. PostAdapter builds it
 * with 0 for likeButton and 1 for heartButton.
 */
package app.feed;

import android.view.View;

import app.model.SocialPost;

public final class ReactionButtonListener implements View.OnClickListener {
    public final SocialPost item;
    public final ReactionViewHolder owner;
    public final int kind;

    public ReactionButtonListener(ReactionViewHolder reactionViewHolder, SocialPost socialPost, int i) {
        this.kind = i;
        this.owner = reactionViewHolder;
        this.item = socialPost;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ReactionViewHolder reactionViewHolder = this.owner;
            reactionViewHolder.addReaction(this.item, ReactionType.LIKE);
            return;
        }
        ReactionViewHolder reactionViewHolder2 = this.owner;
        reactionViewHolder2.addReaction(this.item, ReactionType.HEART);
    }
}
