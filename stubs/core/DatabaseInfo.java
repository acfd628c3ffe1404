// Stand-in for Firestore's core.DatabaseInfo (R8-renamed as core.DatabaseInfo), named by CallbackAdapter only.
package core;

public class DatabaseInfo {
    public DatabaseInfo(model.DatabaseId databaseId, String persistenceKey) {
    }
}
