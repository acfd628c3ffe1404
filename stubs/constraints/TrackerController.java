// Stand-in for androidx.work.impl.constraints.controllers.BaseConstraintController: a constraint
// controller fed by a tracker.
package constraints;

import trackers.ConstraintTracker;

public class TrackerController {
    public final ConstraintTracker tracker;

    public TrackerController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }
}
