/*
 * Captures four theme attribute values and the display density from a Context once, at
 * construction, as final public fields. Each attribute falls back to false or 0 when the theme
 * does not resolve it, so readers use the fields directly and never resolve them again.
 */
package app.config;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Material's ElevationOverlayProvider: the theme's elevation overlay settings and display density.
 */
public final class AttrConfig {
    /**
     * Math.round of 5.1000000000000005 yields 5, so this constant is the int 5.
     */
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);

    public final boolean isEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int colorSurface;
    public final float density;

    public AttrConfig(Context context) {
        boolean isEnabled = MaterialAttributes.resolveBoolean(context, 2130969033, false);
        int elevationOverlayColor = MaterialAttributes.resolveInteger(context, 2130969032, 0);
        int elevationOverlayAccentColor = MaterialAttributes.resolveInteger(context, 2130969031, 0);
        int colorSurface = MaterialAttributes.resolveInteger(context, 2130968906, 0);
        // The density is the display scale factor from the Context's resources, read once here and
        // never refreshed.
        float density = context.getResources().getDisplayMetrics().density;

        this.isEnabled = isEnabled;
        this.elevationOverlayColor = elevationOverlayColor;
        this.elevationOverlayAccentColor = elevationOverlayAccentColor;
        this.colorSurface = colorSurface;
        this.density = density;
    }

}
