/*
 * Long-press handler for a comment row. When enabled is false it returns false, so the long press
 * is not consumed. Otherwise it passes the captured comment to the adapter's clickListener, cast
 * to PostDetailActions, if that field is non-null, and it returns true, which consumes the press
 * even when no listener is set.
 */
package app.feed;

import android.view.View;

import app.model.SocialComment;
import app.ui.PostDetailActions;

public final class CommentLongClickListener implements View.OnLongClickListener {
    public final boolean enabled;
    public final SocialComment item;
    public final ThreadAdapter callbacks;

    public CommentLongClickListener(boolean z, ThreadAdapter threadAdapter, SocialComment socialComment) {
        this.enabled = z;
        this.callbacks = threadAdapter;
        this.item = socialComment;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean z;
        if (this.enabled) {
            ThreadAdapter threadAdapter = this.callbacks;
            SocialComment socialComment = this.item;
            z = true;
            PostDetailActions postDetailCallback22 = (PostDetailActions) threadAdapter.clickListener;
            if (postDetailCallback22 != null) {
                postDetailCallback22.invoke(socialComment);
            }
        } else {
            z = false;
        }
        return z;
    }

}
