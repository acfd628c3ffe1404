// Stand-in for the ExoPlayer bundled in the AppLovin SDK: SimpleSubtitleDecoder (R8-renamed as
// com.applovin.exoplayer2.i.c_2); a(decoder, buffer) gives a used buffer back to the decoder.
package com.applovin.exoplayer2.i;

public class c_2 extends d_2 {
    public static void a(c_2 decoder, k_2 buffer) {
        decoder.releaseOutputBuffer(buffer);
    }
}
