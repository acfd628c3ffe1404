// Stand-in for Firestore's com.google.firebase.firestore.remote.GrpcMetadataProvider, named by
// CallbackAdapter only.
package com.google.firebase.firestore.remote;

public interface GrpcMetadataProvider {
}
