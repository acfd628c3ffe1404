/*
 * Handles clicks in the dialogs shown for one comment on a post screen. Kind 0 serves the options
 * list. Its item 0 puts the screen into edit mode for the comment, and item 1 opens a confirmation
 * dialog whose Delete button is a new listener of kind 1. Any other item only closes the list.
 * Every other kind handles that confirmation: it starts the Firestore request for the comment and
 * closes the dialog, and the outcome is reported through CallbackSuccessListener or
 * PostDetailErrorListener.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.prirotec.libangan.PostDetailActivity;
import databinding.PostDetailBinding;
import app.model.SocialComment;
import app.network.ContinuationDispatcher;
import com.google.firebase.firestore.CollectionReference;

public final class CommentOptionsListener implements DialogInterface.OnClickListener {
    /**
     * 0 for the options list. Any other value takes the delete branch.
     */
    public final int kind;
    public final PostDetailActivity activity;
    public final SocialComment comment;

    public CommentOptionsListener(PostDetailActivity postDetailActivity, SocialComment socialComment, int i) {
        this.kind = i;
        this.activity = postDetailActivity;
        this.comment = socialComment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SocialComment socialComment = this.comment;
        PostDetailActivity postDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i2 = PostDetailActivity.INITIAL_FLAG;
                if (i != 0) {
                    if (i == 1) {
                        postDetailActivity.getClass();
                        // The confirmation reuses this class with kind 1 and the same activity and
                        // comment, so its Delete button runs the default branch. Cancel gets a
                        // DismissListener of kind 4.
                        new AlertDialog.Builder(postDetailActivity).setTitle("Delete comment").setMessage("Are you sure you want to delete this comment?").setPositiveButton("Delete", new CommentOptionsListener(postDetailActivity, socialComment, 1)).setNegativeButton("Cancel", new DismissListener(4)).show();
                    }
                } else {
                    postDetailActivity.getClass();
                    // The comment id is written to replyTargetId before the input, hint and
                    // edit-mode view change.
                    postDetailActivity.replyTargetId = socialComment.id;
                    PostDetailBinding postDetailBinding = postDetailActivity.binding;
                    // binding is read again before each use. If it is null at any of these points,
                    // the branch ends in an exception rather than skipping a single step.
                    if (postDetailBinding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    TextView editText = postDetailBinding.commentInput;
                    String str = socialComment.text;
                    editText.setText(str);
                    PostDetailBinding postDetailBinding2 = postDetailActivity.binding;
                    if (postDetailBinding2 == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    int length = str.length();
                    // Puts the cursor after the last character. For a 12-character comment the
                    // selection index is 12.
                    postDetailBinding2.commentInput.setSelection(length);
                    PostDetailBinding postDetailBinding3 = postDetailActivity.binding;
                    if (postDetailBinding3 == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    postDetailBinding3.commentInput.setHint("Edit comment...");
                    PostDetailBinding postDetailBinding4 = postDetailActivity.binding;
                    if (postDetailBinding4 == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE, so the edit-mode view becomes visible.
                    postDetailBinding4.editModeView.setVisibility(0);
                    PostDetailBinding postDetailBinding5 = postDetailActivity.binding;
                    if (postDetailBinding5 == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    postDetailBinding5.commentInput.requestFocus();
                    Object systemService = postDetailActivity.getSystemService("input_method");
                    // If the system service is missing or is not an InputMethodManager, the
                    // keyboard is not requested and the branch still closes the dialog.
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        PostDetailBinding postDetailBinding6 = postDetailActivity.binding;
                        if (postDetailBinding6 == null) {
                            W4.h.l("binding");
                            throw null;
                        }
                        inputMethodManager.showSoftInput(postDetailBinding6.commentInput, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                // Runs for every item, including items that have no action, so the options list
                // always closes.
                dialogInterface.dismiss();
                return;
            default:
                int i3 = PostDetailActivity.INITIAL_FLAG;
                CollectionReference posts = postDetailActivity.getFirestore().a("posts");
                String postId = postDetailActivity.postId;
                // postId must be set, because the document path is built from it before any
                // request starts.
                W4.h.c(postId);
                // On success, the task result passes through CallbackSuccessListener kind 3 to a
                // ContinuationDispatcher built with 14, the activity and the comment. On failure,
                // PostDetailErrorListener receives kind 4.
                posts.n(postId).a().n(socialComment.id).b().addOnSuccessListener(new CallbackSuccessListener(3, new ContinuationDispatcher(14, postDetailActivity, socialComment))).addOnFailureListener(new PostDetailErrorListener(postDetailActivity, 4));
                // The dialog closes right away, without waiting for the request to finish.
                dialogInterface.dismiss();
                return;
        }
    }
}
