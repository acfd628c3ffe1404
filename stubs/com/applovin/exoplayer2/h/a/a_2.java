// Stand-in for the ExoPlayer bundled in the AppLovin SDK: AdPlaybackState (R8-renamed as
// com.applovin.exoplayer2.h.a.a_2) and its AdGroup (a_3), each with the static a(Bundle) that makes
// one from a Bundle; the Bundle's values are kept as they are.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

public class a_2 implements com.applovin.exoplayer2.g_2 {
    public final Bundle values;

    a_2(Bundle values) {
        this.values = values;
    }

    public static com.applovin.exoplayer2.g_2 a(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2(new Bundle(bundle));
    }

    public static class a_3 implements com.applovin.exoplayer2.g_2 {
        public final Bundle values;

        a_3(Bundle values) {
            this.values = values;
        }

        public static com.applovin.exoplayer2.g_2 a(Bundle bundle) {
            return new a_3(new Bundle(bundle));
        }
    }
}
