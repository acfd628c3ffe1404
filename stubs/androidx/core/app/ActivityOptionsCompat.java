// Stand-in for androidx.core.app.ActivityOptionsCompat (AndroidX Core): a scene transition sharing
// each pair's view under its name, on the framework ActivityOptions.
package androidx.core.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;

public class ActivityOptionsCompat {
    private final ActivityOptions mActivityOptions;

    private ActivityOptionsCompat(ActivityOptions options) {
        this.mActivityOptions = options;
    }

    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static ActivityOptionsCompat makeSceneTransitionAnimation(Activity activity, Pair<View, String>... sharedElements) {
        // A null array throws NullPointerException here; AndroidX passes null on to the framework
        // instead.
        android.util.Pair<View, String>[] shared = new android.util.Pair[sharedElements.length];
        for (int i = 0; i < sharedElements.length; i++) {
            shared[i] = android.util.Pair.create(sharedElements[i].first, sharedElements[i].second);
        }
        return new ActivityOptionsCompat(ActivityOptions.makeSceneTransitionAnimation(activity, shared));
    }

    public Bundle toBundle() {
        return mActivityOptions.toBundle();
    }
}
