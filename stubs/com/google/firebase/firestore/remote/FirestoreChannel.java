// Stand-in for Firestore's com.google.firebase.firestore.remote.FirestoreChannel, named by
// TaskCompleteHandler only: the headers it sends with each call.
package com.google.firebase.firestore.remote;

import io.grpc.ClientCall;

public class FirestoreChannel {
    public static final String RESOURCE_PREFIX_HEADER = "google-cloud-resource-prefix";
    public static final String X_GOOG_REQUEST_PARAMS_HEADER = "x-goog-request-params";
    public static String clientLanguage = "gl-java/";
    public static final String X_GOOG_API_CLIENT_HEADER = "x-goog-api-client";

    public FirebaseClientGrpcMetadataProvider metadataProvider;
    public String resourcePrefixValue;

    /** The ClientCall.Listener a bidirectional stream's call is started with (an anonymous class). */
    public static class ResponseListener extends ClientCall.Listener {
        public ResponseListener(FirestoreChannel channel, AbstractStream.StreamObserver observer, ClientCall[] call) {
        }
    }
}
