// Stand-in for Firestore's com.google.firebase.firestore.remote.FirebaseClientGrpcMetadataProvider,
// named by TaskCompleteHandler only.
package com.google.firebase.firestore.remote;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.inject.Provider;

public class FirebaseClientGrpcMetadataProvider implements GrpcMetadataProvider {
    /**
     * Firestore names this header "x-firebase-client"; "x-firebase-appcheck" is its App Check
     * header.
     */
    public static final String USER_AGENT_HEADER = "x-firebase-appcheck";
    public static final String GMP_APP_ID_HEADER = "x-firebase-gmpid";
    public static final String HEART_BEAT_HEADER = "x-firebase-client-log-type";

    public Provider userAgentPublisherProvider;
    public Provider heartBeatInfoProvider;
    public FirebaseOptions firebaseOptions;
}
