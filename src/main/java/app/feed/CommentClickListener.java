/*
 * Click handler for a comment row. It is built with the ThreadAdapter, a SocialComment and a kind
 * number. On click it reads the adapter's listener field and, when that field is set, passes the
 * captured comment to PostDetailActions.invoke. The field is read at click time, not at
 * construction, so a listener set on the adapter after the row was bound still receives the click.
 */
package app.feed;

import android.view.View;

import app.model.SocialComment;
import app.ui.PostDetailActions;

public final class CommentClickListener implements View.OnClickListener {
    public final SocialComment item;
    public final ThreadAdapter callbacks;
    public final int kind;

    public CommentClickListener(ThreadAdapter threadAdapter, SocialComment socialComment, int i) {
        this.kind = i;
        this.callbacks = threadAdapter;
        this.item = socialComment;
    }

    @Override
    public final void onClick(View view) {
        PostDetailActions postDetailCallback2;
        PostDetailActions postDetailCallback22;
        SocialComment socialComment;
        switch (this.kind) {
            case 0:
                ThreadAdapter threadAdapter = this.callbacks;
                socialComment = this.item;
                // The cast happens on each click. A null listener makes the tap do nothing, and a
                // listener of any other type throws ClassCastException.
                postDetailCallback22 = (PostDetailActions) threadAdapter.listener;
                if (postDetailCallback22 != null) {
                    postDetailCallback22.invoke(socialComment);
                    return;
                }
                return;
            default:
                ThreadAdapter threadAdapter2 = this.callbacks;
                socialComment = this.item;
                postDetailCallback2 = (PostDetailActions) threadAdapter2.listener;
                if (postDetailCallback2 != null) {
                    postDetailCallback2.invoke(socialComment);
                    return;
                }
                return;
        }

    }

}
