// Stand-in for com.google.firebase.FirebaseOptions as FirebaseClientGrpcMetadataProvider reads it.
package com.google.firebase;

public class FirebaseOptions {
    public String applicationId = "";
}
