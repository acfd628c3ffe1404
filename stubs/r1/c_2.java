// Stand-in for androidx.core.app.ActivityOptionsCompat (R8-renamed as r1.c_2; b = the framework ActivityOptions; static
// z(activity, pairs) = makeSceneTransitionAnimation): a scene transition sharing each pair's view under its name.
package r1;

import android.app.Activity;
import android.app.ActivityOptions;
import android.view.View;

public class c_2 {
    public final ActivityOptions b;

    public c_2(ActivityOptions options) {
        this.b = options;
    }

    @SuppressWarnings("unchecked")
    public static c_2 z(Activity activity, N.b_2... pairs) {
        return new c_2(options(activity, pairs));
    }

    @SuppressWarnings("unchecked")
    protected static ActivityOptions options(Activity activity, N.b_2... pairs) {
        android.util.Pair<View, String>[] shared = new android.util.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            shared[i] = android.util.Pair.create((View) pairs[i].a, (String) pairs[i].b);
        }
        return ActivityOptions.makeSceneTransitionAnimation(activity, shared);
    }
}
