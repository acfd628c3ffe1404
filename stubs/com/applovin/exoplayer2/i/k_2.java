// Stand-in for the ExoPlayer bundled in the AppLovin SDK: SubtitleOutputBuffer (R8-renamed as
// com.applovin.exoplayer2.i.k_2), a decoder output buffer.
package com.applovin.exoplayer2.i;

public class k_2 extends com.applovin.exoplayer2.c.i {
}
