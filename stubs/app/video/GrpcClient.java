// Stand-in for Firestore's com.google.firebase.firestore.remote.FirestoreChannel (R8-renamed as
// app.video.GrpcClient), named by TaskCompleteHandler only: the header keys and what it sends
// (USER_AGENT_KEY = X_GOOG_API_CLIENT_HEADER, DATABASE_KEY = RESOURCE_PREFIX_HEADER, RESOURCE_PREFIX_KEY =
// X_GOOG_REQUEST_PARAMS_HEADER, databaseId = resourcePrefixValue, clientInfo = metadataProvider).
package app.video;

public class GrpcClient {
    public static final String DATABASE_KEY = "google-cloud-resource-prefix";
    public static final String RESOURCE_PREFIX_KEY = "x-goog-request-params";
    public static final String USER_AGENT = "gl-java/";
    public static final String USER_AGENT_KEY = "x-goog-api-client";

    public ClientInfo clientInfo;
    public String databaseId;
}
