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
        assertEquals(0, config.thumbSize);
        assertEquals(0, config.thumbPadding);
        assertEquals(0, config.borderWidth);
        assertEquals(2f, config.density, 0f);
        assertEquals(5, AttrConfig.DEFAULT_RADIUS);
    }
}
