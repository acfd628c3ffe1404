/*
 * Serves one user home fragment both as a SwipeRefreshLayout listener and as an activity result
 * callback; only the result path looks at the action code.
 */
package app.ui;

import com.prirotec.libangan.UserHomeFragment;

/**
 * onRefresh() refreshes the fragment's content. onActivityResult() reloads the profile for action 1, or the posts for any
 * other action.
 */
public final class UserHomeCallback implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, androidx.activity.result.ActivityResultCallback {

    public final UserHomeFragment fragment;

    /**
     * Read only by onActivityResult; onRefresh does the same for every value.
     */
    public final int action;

    public UserHomeCallback(UserHomeFragment fragment, int i) {
        action = i;
        this.fragment = fragment;
    }

    public final void onRefresh() {
        UserHomeFragment target = fragment;
        target.loadUserProfile();
    }

    public final void onActivityResult(Object value) {
        int selected = action;
        UserHomeFragment target;
        androidx.activity.result.ActivityResult result;
        switch (selected) {
            case 1:
                result = (androidx.activity.result.ActivityResult) value;

                // Only result.a equal to -1 starts the reload, and any other value leaves the
                // fragment unchanged; loadProfile receives null here.
                if(result.a == -1) {
                    target = fragment;
                    target.loadProfile(null);
                }

                return;
            default:
                result = (androidx.activity.result.ActivityResult) value;

                if(result.a == -1) {
                    target = fragment;
                    target.loadPosts();
                }
        }

    }
}
