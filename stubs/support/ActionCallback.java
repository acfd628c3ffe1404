// Stand-in for androidx.core.app.ActivityOptionsCompat under the name support.ActionCallback (makeSceneOptions =
// makeSceneTransitionAnimation, options = the ActivityOptions): the options r1.c_2.
package support;

import android.app.Activity;

public class ActionCallback extends r1.c_2 {
    public final Object options;

    private ActionCallback(android.app.ActivityOptions options) {
        super(options);
        this.options = options;
    }

    public static ActionCallback makeSceneOptions(Activity activity, util.TransitionPair... pairs) {
        return new ActionCallback(options(activity, pairs));
    }
}
