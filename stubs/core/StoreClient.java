// Stand-in for Firestore's core.FirestoreClient (R8-renamed as core.StoreClient), named by
// CallbackAdapter only; the in-memory store needs no client.
package core;

import android.content.Context;

public class StoreClient {
    public StoreClient(Context context, DatabaseInfo databaseInfo, auth.AuthCredentialsProvider authProvider,
            auth.AppCheckTokenProvider appCheckProvider, util.TaskQueue asyncQueue, remote.MetadataProvider metadataProvider,
            ComponentFactory componentFactory) {
    }
}
