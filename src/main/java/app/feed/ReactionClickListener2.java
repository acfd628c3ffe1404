/*
 * Click handler that FeedAdapter attaches to a post card, one instance per button, with mode
 * choosing the action.
 */
package app.feed;

import android.app.AlertDialog;
import android.view.View;

import app.model.SocialPost;

public final class ReactionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final ReactionViewHolder2 holder;
    public final SocialPost post;

    public ReactionClickListener2(ReactionViewHolder2 reactionViewHolder2, SocialPost socialPost, int i) {
        this.mode = i;
        this.holder = reactionViewHolder2;
        this.post = socialPost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 reacts with LIKE and mode 1 with HEART through the holder. Any other mode opens
        // an Edit/Delete dialog whose choice goes to OwnPostDialogListener with the holder's
        // adapter and this post.
        switch (this.mode) {
            case 0:
                this.holder.applyReaction(this.post, ReactionType.LIKE);
                break;
            case 1:
                this.holder.applyReaction(this.post, ReactionType.HEART);
                break;
            default:
                ReactionViewHolder2 reactionViewHolder2 = this.holder;
                new AlertDialog.Builder(reactionViewHolder2.binding.root.getContext()).setItems(new String[]{"Edit", "Delete"}, new app.callbacks.OwnPostDialogListener(2, reactionViewHolder2.adapter, this.post)).show();
                break;
        }
    }
}
