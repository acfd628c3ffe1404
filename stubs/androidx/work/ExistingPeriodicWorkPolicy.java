// Stand-in for androidx.work.ExistingPeriodicWorkPolicy: what enqueueing does when work of the same
// unique name is already there.
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    REPLACE, KEEP
}
