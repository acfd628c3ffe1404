// Stand-in for androidx.work.impl.constraints.controllers.BaseConstraintController: a constraint
// controller fed by a tracker.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

public class BaseConstraintController {
    public final ConstraintTracker tracker;

    public BaseConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }
}
