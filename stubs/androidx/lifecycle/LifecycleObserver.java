// Stand-in for androidx.lifecycle.LifecycleObserver: marker of anything a Lifecycle reports to.
package androidx.lifecycle;

public interface LifecycleObserver {
}
