// Stand-in for Firestore's com.google.firebase.firestore.core.DatabaseInfo, named by CallbackAdapter only.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.DatabaseId;

public class DatabaseInfo {
    public DatabaseInfo(DatabaseId databaseId, String persistenceKey) {
    }
}
