/*
 * Reacts to failed create-profile tasks for the activity given at construction, with the message
 * chosen by action code. Every branch turns the activity's saving state off and shows a short
 * toast. Action 0 and the default branch append the exception message to "Failed to upload avatar:
 * " or "Failed to save profile: ". Action 1 reports an authentication failure and also finishes
 * the activity.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.prirotec.libangan.CreateProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateProfileFailureListener implements OnFailureListener {

    public final CreateProfileActivity activity;

    public final int action;

    public CreateProfileFailureListener(CreateProfileActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    public final void onFailure(Exception error) {
        CreateProfileActivity target;
        switch (action) {
            // CreateProfileClickListener attaches this branch to the avatar storage task.
            case 0:
                target = activity;
                int uploadMode = CreateProfileActivity.DEFAULT_MODE;
                // A null error throws here, before setSaving, so in that case the saving state
                // stays on.
                Intrinsics.checkNotNullParameter(error, "error");
                target.setSaving(false);

                Context uploadContext = target;
                StringBuilder uploadMessage = new StringBuilder("Failed to upload avatar: ");
                // getMessage may return null; StringBuilder.append then adds the text "null",
                // giving "Failed to upload avatar: null".
                String uploadDetail = error.getMessage();
                uploadMessage.append(uploadDetail);
                Toast.makeText(uploadContext, uploadMessage.toString(), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                target = activity;
                int authMode = CreateProfileActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(error, "it");
                target.setSaving(false);

                Context authContext = target;
                Toast.makeText(authContext, "Unable to authenticate", Toast.LENGTH_SHORT).show();

                // Unlike the other branches, an authentication failure also closes the screen
                // after the toast.
                target.finish();
                break;
            // ProfileSaveFunction attaches this branch, with action 2, to its Firestore task.
            default:
                target = activity;
                int saveMode = CreateProfileActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(error, "error");
                target.setSaving(false);

                Context saveContext = target;
                StringBuilder saveMessage = new StringBuilder("Failed to save profile: ");
                String saveDetail = error.getMessage();
                saveMessage.append(saveDetail);
                Toast.makeText(saveContext, saveMessage.toString(), Toast.LENGTH_SHORT).show();
        }

    }
}
