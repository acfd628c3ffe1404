// Stand-in for com.google.firebase.FirebaseApp: the app's one instance ("[DEFAULT]"), whose
// persistence key is its name.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final String name;

    protected FirebaseApp(String name) {
        this.name = name;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp("[DEFAULT]");
        }
        return instance;
    }

    public static FirebaseApp initializeApp(Context context) {
        return getInstance();
    }

    public String getName() {
        return name;
    }

    public String getPersistenceKey() {
        return name;
    }
}
