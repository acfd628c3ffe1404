// Stand-in for com.google.firebase.storage.StorageRegistrar: a(registrar, container) = its component
// factory, which gives the storage service.
package com.google.firebase.storage;

public class StorageRegistrar {
    public static Object a(StorageRegistrar registrar, app.callbacks.UploadProgressListener container) {
        return FirebaseStorage.getInstance();
    }
}
