// Stand-in for Firestore's com.google.firebase.firestore.remote.FirebaseClientGrpcMetadataProvider
// (R8-renamed as app.video.ClientInfo), named by TaskCompleteHandler only: heartbeatRef =
// heartBeatInfoProvider, appCheckRef = userAgentPublisherProvider, authToken = the FirebaseOptions (its
// token = applicationId); HEADER_HEARTBEAT = HEART_BEAT_HEADER, HEADER_APP_CHECK = USER_AGENT_HEADER,
// HEADER_AUTH = GMP_APP_ID_HEADER.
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
