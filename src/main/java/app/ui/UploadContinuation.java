/*
 * Chains a storage upload to a follow-up task on the same storage reference. When the upload task
 * finishes, a failure is rethrown so the chained task fails with the same exception, and a success
 * returns the task that the stored reference's b() produces. Only the fallback message differs
 * between action codes.
 */
package app.ui;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;

public final class UploadContinuation implements Continuation {
    public final int action;
    /**
     * Despite its name, this field holds the storage reference passed in, not a task.
     */
    public final StorageReference uploadTask;

    public UploadContinuation(StorageReference storageRef, int action) {
        this.action = action;
        this.uploadTask = storageRef;
    }

    // Rethrows the upload's failure, else continues with the reference's follow-up task.
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        // Codes 0 and 2 fall back to "Upload failed". Code 1 and any other value, such as the 3
        // used by the avatar save, fall back to "Avatar upload failed".
        switch (this.action) {
            case 0:
                if (!task.isSuccessful()) {
                    Exception exception = task.getException();
                    // getException can return null for an unsuccessful task, for example a
                    // cancelled one. A generic exception is built instead, because throwing null
                    // would raise a NullPointerException.
                    throw exception == null ? new Exception("Upload failed") : exception;
                }
                return this.uploadTask.b();
            case 1:
                if (!task.isSuccessful()) {
                    Exception exception = task.getException();
                    throw exception == null ? new Exception("Avatar upload failed") : exception;
                }
                return this.uploadTask.b();
            case 2:
                if (!task.isSuccessful()) {
                    Exception exception = task.getException();
                    throw exception == null ? new Exception("Upload failed") : exception;
                }
                return this.uploadTask.b();
            default:
                if (!task.isSuccessful()) {
                    Exception exception = task.getException();
                    throw exception == null ? new Exception("Avatar upload failed") : exception;
                }
                return this.uploadTask.b();
        }
    }
}
