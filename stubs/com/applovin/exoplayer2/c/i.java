// Stand-in for the ExoPlayer bundled in the AppLovin SDK: DecoderOutputBuffer (R8-renamed as
// com.applovin.exoplayer2.c.i) and its Owner (a_2), which takes a buffer back once it is used.
package com.applovin.exoplayer2.c;

public abstract class i {
    public interface a_2 {
        void releaseOutputBuffer(i buffer);
    }
}
