// Stand-in for com.google.firebase.storage.StorageRegistrar: a(registrar, container) = its component
// factory, which gives the storage service.
package com.google.firebase.storage;

import com.google.firebase.components.ComponentContainer;

public class StorageRegistrar {
    public static Object a(StorageRegistrar registrar, ComponentContainer container) {
        return FirebaseStorage.getInstance();
    }
}
