// Stand-in for com.google.firebase.storage.UploadTask: the running putFile; a(executor, continuation)
// = continueWithTask (R8 name), on the main looper.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public class UploadTask {
    private final Task<l_2> task;

    UploadTask(Task<l_2> task) {
        this.task = task;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task a(Executor executor, Continuation continuation) {
        return task.continueWithTask(continuation);
    }
}
