/*
 * Handles clicks on a user home fragment by action code. Code 0 finishes the host activity, code 1
 * passes a CreatePostActivity intent to P, and any other code passes an UpdateProfileActivity
 * intent to resultLauncher. Both intent paths first require isOwnProfile to be true and otherwise
 * show a short toast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.prirotec.libangan.CreatePostActivity;
import com.prirotec.libangan.UpdateProfileActivity;
import com.prirotec.libangan.UserHomeFragment;

public final class UserHomeClickListener implements View.OnClickListener {

    public final UserHomeFragment fragment;
    public final int action;

    public UserHomeClickListener(UserHomeFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        UserHomeFragment target;
        switch (action) {
            case 0:
                target = fragment;
                target.requireActivity().finish();
                break;
            case 1:
                target = fragment;

                String message;
                // The check runs at click time, so while isOwnProfile returns false every click
                // only shows the toast.
                if(target.isOwnProfile()) {
                    Intent intent = new Intent(target.requireContext(), CreatePostActivity.class);
                    target.P(intent, null);
                } else {
                    Context context = target.requireContext();
                    message = "You can only create posts on your own profile.";
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }

                return;
            default:
                target = fragment;

                if(target.isOwnProfile()) {
                    Intent intent = new Intent(target.requireContext(), UpdateProfileActivity.class);
                    // Unlike the create-post intent given to P, this intent goes to resultLauncher
                    // and carries no extras.
                    target.resultLauncher.a(intent);
                } else {
                    Context context = target.requireContext();
                    String updateMessage = "You can only update your own profile.";
                    Toast.makeText(context, updateMessage, Toast.LENGTH_SHORT).show();
                }
        }

    }
}
