/*
 * Reports a failed profile-editing task. Every branch turns off the activity's loading state and
 * shows a short toast naming what failed.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.prirotec.libangan.UpdateProfileActivity;

public final class ProfileFailureListener implements OnFailureListener {
    public final int action;
    public final UpdateProfileActivity activity;

    /**
     * The action code picks the message: 0 for loading the profile, 1 for the avatar upload (set
     * from the save click) and any other value for the profile update. Codes 1 and above append
     * the exception's message.
     */
    public ProfileFailureListener(UpdateProfileActivity updateProfileActivity, int action) {
        this.action = action;
        this.activity = updateProfileActivity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        UpdateProfileActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.setLoading(false);
                Toast.makeText(activity, "Failed to load profile", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                activity.setLoading(false);
                Toast.makeText(activity, "Failed to upload avatar: " + exc.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            default:
                activity.setLoading(false);
                Toast.makeText(activity, "Failed to update profile: " + exc.getMessage(), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
