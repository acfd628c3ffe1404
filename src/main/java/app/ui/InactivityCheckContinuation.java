/*
 * Holds the suspended state of InactivityCheckWorker.doWork: when the coroutine resumes,
 * invokeSuspend records the result and calls doWork again with this same object.
 */
package app.ui;

import com.prirotec.libangan.InactivityCheckWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InactivityCheckContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final InactivityCheckWorker worker;

    public InactivityCheckContinuation(InactivityCheckWorker inactivityCheckWorker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.worker = inactivityCheckWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this continuation as being resumed.
        this.label |= 0x80000000;
        return this.worker.doWork(this);
    }
}
