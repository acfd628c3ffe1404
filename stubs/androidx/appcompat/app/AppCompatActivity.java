// Stand-in for androidx.appcompat.app.AppCompatActivity: an android.app.Activity that is a LifecycleOwner (its
// LifecycleRegistry moved through the activity's own callbacks), owns a FragmentManager (getSupportFragmentManager)
// that follows those callbacks, reports to the process lifecycle, launches activity-result contracts
// (registerForActivityResult) and hands their results back, and sends back presses to its OnBackPressedDispatcher
// first.
package androidx.appcompat.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.HashMap;

public class AppCompatActivity extends android.app.Activity implements LifecycleOwner {
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private final FragmentManager fragments = new FragmentManager(this);
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(AppCompatActivity.super::onBackPressed);
    /**
     * Pending launches are kept only in this map, which is not saved with the instance state, so a
     * result reaching a recreated activity falls to super.onActivityResult. AndroidX's result
     * registry saves and restores them.
     */
    private final HashMap<Integer, ActivityResultLauncher> pendingResults = new HashMap<>();
    private int nextRequestCode = 0x10000;

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /**
     * Registering after the activity has reached STARTED is accepted here, whereas AndroidX throws
     * IllegalStateException.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        return new ActivityResultLauncher<>(contract, callback, () -> this);
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    /** Starts a launcher's intent and remembers the launcher for its result. */
    public final void startForResult(ActivityResultLauncher launcher, Intent intent) {
        int requestCode = nextRequestCode++;
        pendingResults.put(requestCode, launcher);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher launcher = pendingResults.remove(requestCode);
        if (launcher != null) {
            launcher.deliver(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProcessLifecycleOwner.init(getApplication());
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        fragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        fragments.dispatchStart();
        ProcessLifecycleOwner.get().activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        fragments.dispatchResume();
        ProcessLifecycleOwner.get().activityResumed();
    }

    @Override
    protected void onPause() {
        fragments.dispatchPause();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
        ProcessLifecycleOwner.get().activityPaused();
    }

    @Override
    protected void onStop() {
        fragments.dispatchStop();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
        ProcessLifecycleOwner.get().activityStopped();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchDestroy();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
