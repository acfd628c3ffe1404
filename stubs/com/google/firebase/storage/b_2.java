// Stand-in for com.google.firebase.storage.FirebaseStorage under its R8 name b_2 (c() = getReference):
// files are kept in the folder "storage" under the app's files directory.
package com.google.firebase.storage;

public class b_2 {
    private static b_2 instance;

    public static synchronized b_2 getInstance() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public e_2 c() {
        return new e_2("");
    }
}
