/*
 * Kotlin one-argument callback that ignores its argument, logs under the AppLifecycle tag whether
 * the user was marked active or inactive, and returns Unit.
 */
package app.ui;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActiveStatusCallback implements Function1 {
    public final boolean active;

    public ActiveStatusCallback(boolean active) {
        this.active = active;
    }

    @Override
    public Object invoke(Object result) {
        Log.d("AppLifecycle", "User successfully marked as " + (active ? "ACTIVE" : "INACTIVE"));
        return Unit.INSTANCE;
    }
}
