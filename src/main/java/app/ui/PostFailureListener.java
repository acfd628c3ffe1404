/*
 * Failure callback for the post edit screen's Firebase tasks, with the action code choosing the
 * reaction: 0 for a failed photo upload, 1 for a failed ownership check, and any other value for a
 * failed post update. Each reaction shows a short toast.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.prirotec.libangan.EditPostActivity;

import W4.h;

public final class PostFailureListener implements OnFailureListener {
    public final int action;
    public final EditPostActivity activity;

    public PostFailureListener(EditPostActivity editPostActivity, int i) {
        this.action = i;
        this.activity = editPostActivity;
    }

    @Override public final void onFailure(Exception exception) {
        EditPostActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = EditPostActivity.DEFAULT_VALUE;
                h.f(exception, "it");
                activity.setUpdating(false);
                Toast.makeText(activity, "Failed to upload photo", 0).show();
                break;
            // Unlike the other two cases, this one does not touch the updating flag; it closes the
            // screen instead.
            case 1:
                int i2 = EditPostActivity.DEFAULT_VALUE;
                h.f(exception, "it");
                Toast.makeText(activity, "Failed to verify post ownership", 0).show();
                activity.finish();
                break;
            default:
                int i3 = EditPostActivity.DEFAULT_VALUE;
                h.f(exception, "it");
                activity.setUpdating(false);
                Toast.makeText(activity, "Failed to update post. Try again.", 0).show();
                break;
        }
    }
}
