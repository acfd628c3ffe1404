/*
 * Handles taps on the post-creation screen, with kind choosing the action: 0 closes the activity,
 * 1 opens the image picker, and any other value tries to submit the post. Submitting reads the
 * caption from the binding and the photo previously stored in imageUri, then hands both to
 * createPost on the same activity.
 */
package app.ui;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.prirotec.libangan.CreatePostActivity;

import checks.Intrinsics;
import databinding.PostBinding;
import text.StringUtils;

public final class CreatePostClickListener implements View.OnClickListener {
    public final CreatePostActivity activity;
    /**
     * Fixed at construction, so each instance performs a single one of the three actions.
     */
    public final int kind;

    public CreatePostClickListener(CreatePostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View p1) {
        switch (this.kind) {
            case 0:
                int num = CreatePostActivity.DEFAULT_REQUEST_CODE;
                this.activity.finish();
                break;
            case 1:
                this.activity.imagePickerLauncher.launch("image/*");
                break;
            default:
                CreatePostActivity postActivity = activity;
                num = CreatePostActivity.DEFAULT_REQUEST_CODE;
                // A banned account only gets the dialog; the caption is not read and nothing is
                // posted.
                if (ProfileSync.INSTANCE.isUserBanned()) {
                    new AlertDialog.Builder(postActivity).setTitle("Account Banned").setMessage("You are banned from posting. Please contact support if you believe this is an error.").setPositiveButton("OK", new DismissListener(2)).show();
                } else {
                    PostBinding binding2 = postActivity.binding;
                    if (binding2 != null) {
                        // Leading and trailing whitespace is dropped; an empty caption is still
                        // accepted, since only the photo is required.
                        String caption = StringUtils.trim(((EditText)binding2.captionInput).getText().toString()).toString();
                        Uri uri = postActivity.imageUri;
                        if (uri == null) {
                            Toast.makeText(postActivity, "Please choose a photo", Toast.LENGTH_SHORT).show();
                        } else {
                            // Kept on the activity as caption and pendingImageUri before
                            // createPost is called with the same two values.
                            postActivity.caption = caption;
                            postActivity.pendingImageUri = uri;
                            postActivity.createPost(caption, uri);
                        }
                    } else {
                        // binding must be set before this button is tapped; if it is null an
                        // exception is thrown here.
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
                break;
        }
    }
}
