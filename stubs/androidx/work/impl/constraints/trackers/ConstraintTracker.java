// Stand-in for androidx.work.impl.constraints.trackers.ConstraintTracker: a source of one
// constraint's value with its listeners; a subclass says how tracking stops.
package androidx.work.impl.constraints.trackers;

import java.util.LinkedHashSet;

import androidx.work.impl.constraints.ConstraintListener;

public abstract class ConstraintTracker {
    public final Object lock = new Object();
    public final LinkedHashSet<ConstraintListener> listeners = new LinkedHashSet<>();

    public abstract void stopTracking();
}
