// Stand-in for Firestore's GrpcMetadataProvider (R8-renamed as app.video.ClientInfo): heartbeat and
// App Check sources and the header names they fill.
package app.video;

public class ClientInfo {
    public static final String HEADER_APP_CHECK = "x-firebase-appcheck";
    public static final String HEADER_AUTH = "x-firebase-gmpid";
    public static final String HEADER_HEARTBEAT = "x-firebase-client-log-type";

    public inject.Provider appCheckRef;
    public inject.Provider heartbeatRef;
    public base.AuthToken authToken;
}
