// Stand-in for firebase-common's com.google.firebase.heartbeatinfo.HeartBeatConsumer.
package com.google.firebase.heartbeatinfo;

public interface HeartBeatConsumer {
}
