// Stand-in for Firestore's GrpcMetadataProvider (R8-renamed as app.video.ClientInfo): heartbeat and
// App Check sources and the header names they fill.
package app.video;

import com.google.firebase.inject.Provider;

public class ClientInfo {
    public static final String HEADER_APP_CHECK = "x-firebase-appcheck";
    public static final String HEADER_AUTH = "x-firebase-gmpid";
    public static final String HEADER_HEARTBEAT = "x-firebase-client-log-type";

    public Provider appCheckRef;
    public Provider heartbeatRef;
    public base.AuthToken authToken;
}
