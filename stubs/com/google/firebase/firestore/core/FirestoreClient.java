// Stand-in for Firestore's com.google.firebase.firestore.core.FirestoreClient, named by CallbackAdapter
// only; the in-memory store needs no client.
package com.google.firebase.firestore.core;

import android.content.Context;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.remote.GrpcMetadataProvider;
import com.google.firebase.firestore.util.AsyncQueue;

public class FirestoreClient {
    /**
     * Ignores its arguments, unlike the SDK, which starts the client here.
     */
    public FirestoreClient(Context context, DatabaseInfo databaseInfo, FirebaseAuthCredentialsProvider authProvider,
            FirebaseAppCheckTokenProvider appCheckProvider, AsyncQueue asyncQueue, GrpcMetadataProvider metadataProvider,
            ComponentProvider componentProvider) {
    }
}
