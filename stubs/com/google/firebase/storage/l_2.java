// Stand-in for com.google.firebase.storage.UploadTask.TaskSnapshot under its R8 name l_2: a finished
// upload (its reference and byte count).
package com.google.firebase.storage;

public class l_2 {
    public final e_2 reference;
    public final long bytesTransferred;

    l_2(e_2 reference, long bytesTransferred) {
        this.reference = reference;
        this.bytesTransferred = bytesTransferred;
    }
}
