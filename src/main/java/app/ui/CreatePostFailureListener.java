/*
 * Reports a failed step of post creation on the create-post screen. Whatever the action code, it
 * turns the activity's publishing state off and shows a short toast naming the step that failed.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.prirotec.libangan.CreatePostActivity;

public final class CreatePostFailureListener implements OnFailureListener {
    public final int action;
    public final CreatePostActivity activity;

    /**
     * The action code picks the message: 0 for the photo upload, 1 for profile verification (which
     * appends the exception's message), and any other value for a general publish failure.
     */
    public CreatePostFailureListener(CreatePostActivity createPostActivity, int action) {
        this.action = action;
        this.activity = createPostActivity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        CreatePostActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.setPublishing(false);
                Toast.makeText(activity, "Failed to upload photo", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                activity.setPublishing(false);
                Toast.makeText(activity, "Unable to verify profile: " + exc.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            default:
                activity.setPublishing(false);
                Toast.makeText(activity, "Failed to publish. Try again.", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
