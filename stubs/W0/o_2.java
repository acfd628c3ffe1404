// Stand-in for androidx.work.ExistingPeriodicWorkPolicy (R8-renamed as W0.o_2): what enqueueing
// does when work of the same unique name is already there.
package W0;

public enum o_2 {
    REPLACE, KEEP
}
