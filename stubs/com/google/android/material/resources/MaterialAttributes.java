// Stand-in for com.google.android.material.resources.MaterialAttributes (Material Components):
// reads an attribute of the context's theme, or gives the fallback when the theme leaves it unset.
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialAttributes {
    private MaterialAttributes() {
    }

    private static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static int resolveInteger(Context context, int attr, int defaultValue) {
        TypedValue value = resolve(context, attr);
        return value != null ? value.data : defaultValue;
    }

    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = resolve(context, attr);
        return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
    }
}
