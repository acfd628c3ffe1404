// Stand-in for androidx.work.impl.constraints.trackers.ConstraintTracker: a source of one
// constraint's value with its listeners; a subclass says how tracking stops.
package trackers;

import java.util.LinkedHashSet;

import constraints.TrackerListener;

public abstract class ConstraintTracker {
    public final Object lock = new Object();
    public final LinkedHashSet<TrackerListener> listeners = new LinkedHashSet<>();

    public abstract void stopTracking();
}
