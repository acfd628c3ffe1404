package app.ui;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.prirotec.libangan.CreateProfileActivity;

import java.util.UUID;

import databinding.ProfileBinding;
import kotlin.jvm.internal.Intrinsics;
import listeners.SuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

public final class CreateProfileClickListener implements View.OnClickListener {

    public final CreateProfileActivity activity;

    /**
     * Fixed for the listener's lifetime, so each view needs its own instance with the code
     * matching its role.
     */
    public final int action;

    public CreateProfileClickListener(CreateProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View view) {
        CreateProfileActivity target;
        switch (action) {
            case 0:
                target = activity;
                int mode = CreateProfileActivity.DEFAULT_MODE;
                target.finish();
                break;
            case 1:
                target = activity;
                // The pattern restricts the picker to image MIME types; the result returns to the
                // activity, not to this listener.
                target.photoPickerLauncher.a("image/*");
                break;
            default:
                CreateProfileActivity current = activity;
                ProfileBinding binding = current.binding;

                // binding is a lateinit-style property, so a click that arrives before it is set
                // throws UninitializedPropertyAccessException.
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    String displayNameText = binding.displayNameInput.getText().toString();
                    String displayName = c5.f_2.n0(displayNameText).toString();
                    String countryText = binding.countryInput.getText().toString();
                    String country = c5.f_2.n0(countryText).toString();
                    String describeText = binding.describeInput.getText().toString();
                    String describe = c5.f_2.n0(describeText).toString();
                    FirebaseUser user = ((FirebaseAuth) current.auth.getValue()).f;
                    String userId;
                    if(user != null) {
                        userId = user.getUid();
                    } else {
                        userId = null;
                    }

                    Uri photoUri = current.photoUri;
                    // Checks run in a fixed order, and only the first failing one shows a toast: a
                    // null uid or one for which c5.f_2.f0 returns true, then any field for which
                    // c5.f_2.f0 returns true, then a missing photo.
                    if(userId != null && !c5.f_2.f0(userId)) {
                        if(!c5.f_2.f0(displayName) && !c5.f_2.f0(country) && !c5.f_2.f0(describe)) {
                            if(photoUri == null) {
                                String missingAvatar = "Please choose an avatar";
                                Toast.makeText(current, missingAvatar, Toast.LENGTH_SHORT).show();
                            } else {
                                // Saving is switched on only after every check has passed; a
                                // failed task reaches CreateProfileFailureListener action 0, which
                                // switches it off again.
                                current.setSaving(true);

                                String folder = "user_avatars/";
                                // The random UUID prefix keeps names distinct even for repeated
                                // saves by one user, e.g. uid abc gives
                                // user_avatars/<uuid>_abc.jpg.
                                String fileName = UUID.randomUUID() + "_" + userId + ".jpg";
                                StorageReference avatarRef = ((FirebaseStorage) current.storage.getValue()).getReference().child(folder + fileName);

                                // avatarRef also goes into UploadContinuation. ProfileSaveFunction
                                // casts the chain's success value to Uri, so any other value type
                                // throws ClassCastException there.
                                Task task = avatarRef.d(photoUri)
                                    .a(null, new UploadContinuation(avatarRef, 1));

                                ProfileSaveFunction saveFunction = new ProfileSaveFunction(displayName, country, describe, current, userId);

                                // The field values and uid are captured now, so later edits to the
                                // form do not change what this save writes.
                                task.addOnSuccessListener(
                                        new SuccessListener(saveFunction, 20))
                                    .addOnFailureListener(
                                        new CreateProfileFailureListener(current, 0));
                            }
                        } else {
                            Toast.makeText(current, "All fields are required", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(current, "User not authenticated", Toast.LENGTH_SHORT).show();
                    }

                }
        }

    }
}
