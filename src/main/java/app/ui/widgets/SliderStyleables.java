/*
 * Exposes one public static array of thirteen consecutive int ids in ascending order; code that
 * indexes it depends on that order.
 */
package app.ui.widgets;

public abstract class SliderStyleables {

    public static final int[] styleableAttrs = {
            2130969199,
            2130969200,
            2130969201,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211
    };
}
