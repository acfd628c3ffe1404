/*
 * Handles clicks on the profile-editing screen, and the action code picks the job: 0 closes the
 * screen, 1 opens the image picker with an image MIME filter, and any other value saves the
 * profile. Saving reads the name, country and occupation inputs and the signed-in user's id,
 * checks them, then turns on the loading state. A newly picked avatar is uploaded to storage first
 * and the profile is saved after that upload. Without a new pick, the profile is saved straight
 * away with the previously known avatar URL. Failed checks and failures end in toasts.
 */
package app.ui;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.prirotec.libangan.UpdateProfileActivity;

import java.util.UUID;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final UpdateProfileActivity activity;

    public ProfileClickListener(UpdateProfileActivity updateProfileActivity, int action) {
        this.action = action;
        this.activity = updateProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UpdateProfileActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.imagePicker.a("image/*");
                return;
            default: {
                String name = c5.f_2.n0(activity.binding.nameInput.getText().toString()).toString();
                String country = c5.f_2.n0(activity.binding.countryInput.getText().toString()).toString();
                String occupation = c5.f_2.n0(activity.binding.occupationInput.getText().toString()).toString();
                // With no signed-in user, user is null, uid stays null and the "User not
                // authenticated" toast is shown.
                FirebaseUser user = ((FirebaseAuth) activity.auth$delegate.getValue()).f;
                String uid;
                if (user != null) {
                    uid = user.getUid();
                } else {
                    uid = null;
                }
                Uri imageUri = activity.selectedImageUri;
                // The user id is checked before the fields, so a missing user is reported even
                // when the fields fail their check too. Every value goes through the same helper
                // test.
                if (uid != null && !c5.f_2.f0(uid)) {
                    if (!c5.f_2.f0(name) && !c5.f_2.f0(country) && !c5.f_2.f0(occupation)) {
                        // Loading is turned on only once all checks pass. On the upload path, a
                        // failure turns it off again through ProfileFailureListener action 1.
                        activity.setLoading(true);
                        if (imageUri != null) {
                            // A newly picked avatar is uploaded first; the profile is saved once its URL is known.
                            String path = "user_avatars/" + UUID.randomUUID() + "_" + uid + ".jpg";
                            // The random UUID prefix gives each upload a new object name, such as
                            // user_avatars/<uuid>_<uid>.jpg, so an earlier avatar file is not
                            // reused.
                            StorageReference avatarRef = ((FirebaseStorage) activity.storage$delegate.getValue())
                                    .getReference().child(path);
                            // UploadContinuation action 3 rethrows a failed upload, falling back
                            // to the "Avatar upload failed" message. The failure then reaches the
                            // listener below instead of the save callback.
                            Task task = avatarRef.d(imageUri).a(null, new UploadContinuation(avatarRef, 3));
                            // The save function is given the values read above, so it saves the
                            // inputs as they were at the click.
                            ProfileSaveFunction saveCallback = new ProfileSaveFunction(activity, name, country, occupation, uid);
                            task.addOnSuccessListener(new CallbackSuccessListener(9, saveCallback))
                                    .addOnFailureListener(new ProfileFailureListener(activity, 1));
                        } else {
                            // With no new pick, the pending URL is reused, and a null URL is saved
                            // as an empty string.
                            String avatarUrl = activity.pendingImageUrl;
                            activity.saveProfile(avatarUrl == null ? "" : avatarUrl, name, country, occupation, uid);
                        }
                    } else {
                        Toast.makeText(activity, "All fields are required", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "User not authenticated", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
