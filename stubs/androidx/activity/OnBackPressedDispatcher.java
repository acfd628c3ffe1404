// Stand-in for androidx.activity.OnBackPressedDispatcher: a back press goes to the most recently added enabled
// callback; with none, to the fallback (the activity's own back handling). A callback added with an owner is removed
// when the owner is destroyed.
package androidx.activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(OnBackPressedCallback callback) {
        callback.dispatcher = this;
        callbacks.add(callback);
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        addCallback(callback);
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner o) {
                callback.remove();
            }
        });
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
