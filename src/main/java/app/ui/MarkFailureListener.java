/*
 * Task failure handler that logs under the AppLifecycle tag whether marking the user active or
 * inactive failed; the exception's own message is not logged.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class MarkFailureListener implements OnFailureListener {
    public final boolean active;

    public MarkFailureListener(boolean active) {
        this.active = active;
    }

    @Override
    public void onFailure(Exception it) {
        W4.h.f(it, "it");
        Log.d("AppLifecycle", "Failed to marked user " + (active ? "ACTIVE" : "INACTIVE"));
    }
}
