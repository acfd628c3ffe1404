// Stand-in for the ExoPlayer bundled in the AppLovin SDK: VideoFrameReleaseHelper (R8-renamed as
// com.applovin.exoplayer2.m.m_2) with its DisplayHelper.Listener (b_2.a_2); a(helper, display)
// takes the new default display's refresh rate.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {
    public float refreshRate;

    public static final class b_2 {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }

    public static void a(m_2 helper, Display display) {
        helper.refreshRate = display != null ? display.getRefreshRate() : 0f;
    }
}
