/*
 * Mirrors a lifecycle owner's started state into the MainActivity. onStart logs and calls
 * setUserActive with true, and onStop logs and calls it with false, so the flag follows each start
 * and stop in turn.
 */
package app.ui;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.prirotec.libangan.MainActivity;

// Lifecycle observer that marks the user active on start and inactive on stop.
public final class AppLifecycleObserver implements DefaultLifecycleObserver {

    public final MainActivity activity;

    public AppLifecycleObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Log.d("AppLifecycle", "User is ACTIVE");
        MainActivity.setUserActive(this.activity, true);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Log.d("AppLifecycle", "User is INACTIVE");
        MainActivity.setUserActive(this.activity, false);
    }
}
