// Stand-in for com.google.firebase.storage.StorageReference: child(path); d(uri) = putFile (copies the
// bytes to files/storage/<path>; the task's result is this reference), b() = getDownloadUrl (the
// file: URL of the copy), both under their R8 names. A missing source or object fails the task.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String child) {
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    private File file() {
        return new File(new File(ActivityThread.currentApplication().getFilesDir(), "storage"), path);
    }

    public UploadTask d(Uri uri) {
        return new UploadTask(complete(() -> {
            File file = file();
            file.getParentFile().mkdirs();
            try (InputStream in = ActivityThread.currentApplication().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new FileNotFoundException(String.valueOf(uri));
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return (Object) this;
        }));
    }

    public Task<Uri> b() {
        return complete(() -> {
            File file = file();
            if (!file.isFile()) {
                throw new FileNotFoundException("Object does not exist at location: " + path);
            }
            return Uri.fromFile(file);
        });
    }

    /** Runs op now; its task completes on the main looper, failed if op throws. */
    static <T> Task<T> complete(Callable<T> op) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        Handler main = new Handler(Looper.getMainLooper());
        try {
            T result = op.call();
            main.post(() -> source.setResult(result));
        } catch (Exception e) {
            main.post(() -> source.setException(e));
        }
        return source.getTask();
    }
}
