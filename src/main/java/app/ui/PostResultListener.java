/*
 * Handles results returned to the post-creation screen. With action 0, a picked photo is stored on
 * the activity and shown in the preview, and a toast appears when nothing was picked. For any
 * other action, an OK result resumes post creation with the caption and pending image already kept
 * on the activity, and any other result turns publishing off.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import com.prirotec.libangan.CreatePostActivity;

/**
 * Action 0 receives the picked photo Uri; any other action receives an ActivityResult.
 */
public final class PostResultListener implements androidx.activity.result.ActivityResultCallback {
    public final int action;
    public final CreatePostActivity activity;

    public PostResultListener(CreatePostActivity createPostActivity, int action) {
        this.action = action;
        this.activity = createPostActivity;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CreatePostActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                Uri uri = (Uri) obj;
                if (uri != null) {
                    // The Uri is kept on the activity so that it can still be read after this
                    // callback returns.
                    activity.imageUri = uri;
                    ((ImageView) activity.binding.photoPreview).setImageURI(uri);
                } else {
                    Toast.makeText(activity, "No photo selected", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                if (result.a == Activity.RESULT_OK) {
                    String postText = activity.caption;
                    Uri imageUri = activity.pendingImageUri;
                    // Both values must be stored on the activity before the launch. If either is
                    // null, an OK result does nothing, and the publishing state is left as it was
                    // rather than reset.
                    if (postText != null && imageUri != null) {
                        activity.createPost(postText, imageUri);
                    }
                } else {
                    activity.setPublishing(false);
                }
                return;
            }
        }
    }
}
