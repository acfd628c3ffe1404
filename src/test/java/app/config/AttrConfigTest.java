/*
 * Builds an AttrConfig from the Robolectric application, whose theme lacks the attributes it
 * reads, and checks the fallbacks: disabled, all three colours 0, and the fixed accent alpha of 5.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AttrConfigTest {
    @Test
    public void themeWithoutTheAttributesGivesFallbacksAndDensity() {
        AttrConfig config = new AttrConfig(RuntimeEnvironment.getApplication());
        assertFalse(config.isEnabled);
        assertEquals(0, config.elevationOverlayColor);
        assertEquals(0, config.elevationOverlayAccentColor);
        assertEquals(0, config.colorSurface);
        // The xhdpi qualifier gives a density of exactly 2, compared with a delta of 0.
        assertEquals(2f, config.density, 0f);
        assertEquals(5, AttrConfig.OVERLAY_ACCENT_COLOR_ALPHA);
    }
}
