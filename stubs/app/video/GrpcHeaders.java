// Stand-in for Firestore's FirestoreCallCredentials header keys (R8-renamed as app.video.GrpcHeaders).
package app.video;

public final class GrpcHeaders {
    public static final String APP_CHECK_KEY = "x-firebase-appcheck";
    public static final String AUTHORIZATION_KEY = "Authorization";
}
