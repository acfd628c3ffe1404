// Stand-in for firebase-common's com.google.firebase.platforminfo.UserAgentPublisher: the user agent
// sent with Firestore's calls.
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
    String getUserAgent();
}
