package app.ui;

import com.prirotec.libangan.UserHomeFragment;

/**
 * b() refreshes the fragment's content. i() reloads the profile for action 1, or the posts for any
 * other action.
 */
public final class UserHomeCallback implements M0.j_2, d.b_2 {

    public final UserHomeFragment fragment;

    public final int action;

    public UserHomeCallback(UserHomeFragment fragment, int i) {
        action = i;
        this.fragment = fragment;
    }

    public final void b() {
        UserHomeFragment target = fragment;
        target.loadUserProfile();
    }

    public final void i(Object value) {
        int selected = action;
        UserHomeFragment target;
        d.a_2 result;
        switch (selected) {
            case 1:
                result = (d.a_2) value;

                // Only a value of -1 triggers a reload; any other value leaves the screen
                // unchanged.
                if(result.a == -1) {
                    target = fragment;
                    target.loadProfile(null);
                }

                return;
            default:
                result = (d.a_2) value;

                if(result.a == -1) {
                    target = fragment;
                    target.loadPosts();
                }
        }

    }
}
