package app.ui;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.tasks.Task;
import com.prirotec.libangan.EditPostActivity;

import java.util.UUID;

import W4.h;
import databinding.PostBinding;
import listeners.SuccessListener;
import c5.f_2;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

// Click handlers of EditPostActivity: close, pick image, save post
public final class EditPostClickListener implements View.OnClickListener {
    public final int action;
    public final EditPostActivity activity;

    public EditPostClickListener(EditPostActivity editPostActivity, int i) {
        this.action = i;
        this.activity = editPostActivity;
    }

    @Override public final void onClick(View view) {
        EditPostActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = EditPostActivity.DEFAULT_VALUE;
                activity.finish();
                break;
            case 1:
                activity.imagePickerLauncher.a("image/*");
                break;
            default:
                PostBinding postBinding = activity.binding;
                if (postBinding == null) {
                    h.l("binding");
                    throw null;
                }
                String caption = f_2.n0(((EditText) postBinding.captionInput).getText().toString()).toString();
                Uri uri = activity.selectedImageUri;
                if (uri != null) {
                    // The updating flag is set only on this upload path; PostFailureListener
                    // action 0 clears it again if the upload task fails.
                    activity.setUpdating(true);
                    // Millisecond time plus a random UUID gives each upload its own object path,
                    // such as social_posts/<millis>_<uuid>.jpg, so two uploads are unlikely to
                    // share a path.
                    String storagePath = "social_posts/" + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg";
                    StorageReference ref = ((FirebaseStorage) activity.storage$delegate.getValue()).getReference().child(storagePath);
                    Task urlTask = ref.d(uri).a(null, new UploadContinuation(ref, 2));
                    PostResultHandler onSuccess = new PostResultHandler(activity, caption);
                    // On success, PostResultHandler receives the task's Uri and passes its string
                    // form, together with the caption, to updatePost.
                    urlTask.addOnSuccessListener(new SuccessListener(onSuccess, 21)).addOnFailureListener(new PostFailureListener(activity, 0));
                } else {
                    String postPhotoUrl = activity.postPhotoUrl;
                    // With no new image, the stored photo URL is kept, and null is replaced by an
                    // empty string so updatePost always gets a non-null value.
                    if (postPhotoUrl == null) {
                        postPhotoUrl = "";
                    }
                    activity.updatePost(postPhotoUrl, caption);
                }
                break;
        }
    }
}
