// Stand-in for the ExoPlayer bundled in the AppLovin SDK: a seekable stream (R8-renamed as
// com.applovin.exoplayer2.e.p_2) whose an turns a time in microseconds into its seek target.
package com.applovin.exoplayer2.e;

public interface p_2 {
    long an(long timeUs);
}
