// Stand-in for androidx.work.Configuration: WorkManager's settings; the callers only hand it on.
package androidx.work;

public final class Configuration {
}
