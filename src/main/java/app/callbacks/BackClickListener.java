package app.callbacks;

import android.app.Activity;
import android.view.View;

/**
 * Back buttons of the plain screens: kind 7 ActiveUsersListActivity, 8
 * Disclaimer, 9 OtherApp, 10 PrivacyPolicy. Each closes its screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
