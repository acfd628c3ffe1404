// Stand-in for the header keys of Firestore's com.google.firebase.firestore.remote.FirestoreCallCredentials
// (R8-renamed as app.video.GrpcHeaders): AUTHORIZATION_KEY = AUTHORIZATION_HEADER, APP_CHECK_KEY =
// X_FIREBASE_APPCHECK.
package app.video;

public final class GrpcHeaders {
    public static final String APP_CHECK_KEY = "x-firebase-appcheck";
    public static final String AUTHORIZATION_KEY = "Authorization";
}
