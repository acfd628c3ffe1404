// Stand-in for the ExoPlayer bundled in the AppLovin SDK: BinarySearchSeeker (R8-renamed as
// com.applovin.exoplayer2.e.a_2) with its SeekTimestampConverter (d_2), only the member
// CallbackAdapter overrides.
package com.applovin.exoplayer2.e;

public abstract class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
