// Stand-in for com.google.android.material.resources.MaterialAttributes.resolveInteger under the
// name AttrConfig uses (work.AttrResolver); hands on to MaterialAttributes.
package work;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class AttrResolver {
    private AttrResolver() {
    }

    public static int resolveInt(Context context, int attr, int defaultValue) {
        return MaterialAttributes.resolveInteger(context, attr, defaultValue);
    }
}
