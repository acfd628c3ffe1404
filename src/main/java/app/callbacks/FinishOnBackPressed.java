package app.callbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press on the players: kind 1 VideoPlayer, 2 VideoPlayerLive, 3 VideoPlayerMovies, 4
 * VideoPlayerYoutube. The player closes.
 */
public final class FinishOnBackPressed extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public FinishOnBackPressed(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
