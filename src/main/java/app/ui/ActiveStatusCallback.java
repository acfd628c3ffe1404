package app.ui;

import android.util.Log;

public final class ActiveStatusCallback implements V4.l_2 {
    public final boolean active;

    public ActiveStatusCallback(boolean active) {
        this.active = active;
    }

    /**
     * The result is ignored. Only the flag fixed at construction shapes the log line.
     */
    @Override
    public Object invoke(Object result) {
        Log.d("AppLifecycle", "User successfully marked as " + (active ? "ACTIVE" : "INACTIVE"));
        return H4.m_2.a;
    }
}
