// Stand-in for androidx.work.impl.Scheduler: hands enqueued work to something that runs it.
package androidx.work.impl;

public interface Scheduler {
    void schedule(String workSpecId);
}
