package callbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press on the players: kind 1 VideoPlayer, 3 VideoPlayerMovies, 4 VideoPlayerYoutube. The
 * player closes.
 */
public final class FailureHandler extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public FailureHandler(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
