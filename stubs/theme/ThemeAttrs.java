// Stand-in for com.google.android.material.resources.MaterialAttributes.resolveBoolean under the
// name AttrConfig uses (theme.ThemeAttrs); hands on to MaterialAttributes.
package theme;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
