package app.callbacks;

import android.content.DialogInterface;

import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.UserHomeFragment;

import app.feed.FeedAdapter;
import app.model.SocialPost;
import app.network.ContinuationDispatcher;
import app.ui.CallbackSuccessListener;
import app.ui.UserHomeActions;
import app.ui.UserHomeFailureListener;

/**
 * Dialog buttons for an own post on the user home page. Kind 1 is "Delete" in
 * the delete confirmation: the post document goes, then ContinuationDispatcher removes the row.
 * Kind 2 is the Edit/Delete chooser: item 0 edits through the adapter's onEditPost (UserHomeActions
 * 1), item 1 asks for confirmation through onDeletePost (UserHomeActions 2).
 */
public final class OwnPostDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final SocialPost post;

    public OwnPostDialogListener(int kind, Object owner, SocialPost post) {
        this.kind = kind;
        this.owner = owner;
        this.post = post;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 1: {
                UserHomeFragment fragment = (UserHomeFragment) this.owner;
                ((FirebaseFirestore) fragment.firestore.getValue()).a("posts").n(this.post.id).b()
                        .addOnSuccessListener(new CallbackSuccessListener(14, new ContinuationDispatcher(16, fragment, this.post)))
                        .addOnFailureListener(new UserHomeFailureListener(fragment, 1));
                return;
            }
            default: {
                FeedAdapter adapter = (FeedAdapter) this.owner;
                UserHomeActions action = which == 0 ? adapter.onEditPost : adapter.onDeletePost;
                if (action != null) {
                    action.invoke(this.post);
                }
                return;
            }
        }
    }
}
