// Stand-in for the ExoPlayer bundled in the AppLovin SDK: Bundleable (R8-renamed as
// com.applovin.exoplayer2.g_2) and its Creator (a_2), which makes one from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
