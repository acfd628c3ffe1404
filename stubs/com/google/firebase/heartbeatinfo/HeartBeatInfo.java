// Stand-in for firebase-common's com.google.firebase.heartbeatinfo.HeartBeatInfo and its HeartBeat enum,
// which R8 unboxed to ints (1 NONE, 2 SDK, 3 GLOBAL, 4 COMBINED): getCode(heartBeat) = HeartBeat.getCode,
// 0 to 3.
package com.google.firebase.heartbeatinfo;

public interface HeartBeatInfo {
    final class HeartBeat {
        public static int getCode(int heartBeat) {
            return heartBeat - 1;
        }
    }
}
