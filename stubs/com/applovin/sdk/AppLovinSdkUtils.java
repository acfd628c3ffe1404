// Stand-in for com.applovin.sdk.AppLovinSdkUtils (AppLovin SDK): dp to pixels and an ad size in dp.
package com.applovin.sdk;

import android.content.Context;
import android.util.TypedValue;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Unlike the SDK's Size, this stub has no getWidth, so the stored width is never read.
     */
    public static final class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }
}
