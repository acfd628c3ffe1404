/*
 * Turns a failed Task on a PostDetailActivity into user feedback, with branch choosing the
 * message. Branch 0 also clears the activity's isLoading flag, so a failed comments load does not
 * leave it true. Branch 1 restores the send controls: it re-enables and shows the send button and
 * hides its progress view. The other branches only show a toast.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.prirotec.libangan.PostDetailActivity;
import databinding.PostDetailBinding;

public final class PostDetailErrorListener implements OnFailureListener {
    // Selects which failure message is shown.
    public final int branch;
    /**
     * Context for the toasts and owner of the binding and the isLoading flag that are changed on
     * failure.
     */
    public final PostDetailActivity activity;

    public PostDetailErrorListener(PostDetailActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception it) {
        PostDetailActivity postDetailActivity = activity;
        switch (branch) {
            case 0:
                int i = PostDetailActivity.REQUEST_CODE;
                W4.h.f(it, "it");
                Toast.makeText(postDetailActivity, "Failed to load comments", 0).show();
                // Mirrors the success path in ResultLoadCallback, which also resets isLoading, so
                // a comments load ends with the flag false whether it succeeds or fails.
                postDetailActivity.isLoading = false;
                return;
            case 1:
                int i2 = PostDetailActivity.REQUEST_CODE;
                W4.h.f(it, "it");
                PostDetailBinding viewBinding = postDetailActivity.binding;
                if (viewBinding == null) {
                    W4.h.l("binding");
                    throw null;
                }
                // Returns the send controls to the ready state: the button enabled and VISIBLE
                // (0), and the progress view GONE (8), so the user can try again.
                viewBinding.sendButton.setEnabled(true);
                PostDetailBinding viewBinding2 = postDetailActivity.binding;
                if (viewBinding2 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                viewBinding2.sendButton.setVisibility(0);
                PostDetailBinding viewBinding3 = postDetailActivity.binding;
                if (viewBinding3 != null) {
                    viewBinding3.sendProgress.setVisibility(8);
                    Toast.makeText(postDetailActivity, "Failed to comment", 0).show();
                    return;
                } else {
                    W4.h.l("binding");
                    throw null;
                }
            case 2:
                int i3 = PostDetailActivity.REQUEST_CODE;
                W4.h.f(it, "it");
                Toast.makeText(postDetailActivity, "Unable to verify profile", 0).show();
                return;
            case 3:
                int i4 = PostDetailActivity.REQUEST_CODE;
                W4.h.f(it, "it");
                Toast.makeText(postDetailActivity, "Failed to update comment", 0).show();
                return;
            case 4:
                int i5 = PostDetailActivity.REQUEST_CODE;
                W4.h.f(it, "it");
                Toast.makeText(postDetailActivity, "Failed to delete comment", 0).show();
                return;
            // Any branch outside 0 to 4 reports a failed post load.
            default:
                int i6 = PostDetailActivity.REQUEST_CODE;
                W4.h.f(it, "it");
                Toast.makeText(postDetailActivity, "Failed to load post", 0).show();
                return;
        }
    }
}
