package app.config;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class AttrConfig {
    /**
     * Rounds 5.1 to 5.
     */
    public static final int DEFAULT_RADIUS = (int) Math.round(5.1000000000000005);

    public final boolean isEnabled;
    public final int thumbSize;
    public final int thumbPadding;
    public final int borderWidth;
    public final float density;

    public AttrConfig(Context context) {
        // Each lookup gets a fallback, false or 0, to use when the theme leaves the attribute
        // unset.
        boolean isEnabled = MaterialAttributes.resolveBoolean(context, 2130969033, false);
        int thumbSize = MaterialAttributes.resolveInteger(context, 2130969032, 0);
        int thumbPadding = MaterialAttributes.resolveInteger(context, 2130969031, 0);
        int borderWidth = MaterialAttributes.resolveInteger(context, 2130968906, 0);
        // Read once here, so a later density change is not reflected in this instance.
        float density = context.getResources().getDisplayMetrics().density;

        this.isEnabled = isEnabled;
        this.thumbSize = thumbSize;
        this.thumbPadding = thumbPadding;
        this.borderWidth = borderWidth;
        this.density = density;
    }

}
