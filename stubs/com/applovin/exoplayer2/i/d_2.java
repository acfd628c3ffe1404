// Stand-in for the ExoPlayer bundled in the AppLovin SDK: the subtitle decoder (R8-renamed as
// com.applovin.exoplayer2.i.d_2), which keeps used output buffers for reuse.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class d_2 {
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    public void releaseOutputBuffer(k_2 buffer) {
        availableOutputBuffers.add(buffer);
    }
}
