// Stand-in for androidx.work.impl.constraints.controllers.ConstraintController: decides whether a
// work spec's constraint holds, now or as a flow of states (members named as the app's
// NetworkRequestConstraintController has them: hasNetworkRequest = hasConstraint, trackConstraints = track).
package androidx.work.impl.constraints.controllers;

import kotlinx.coroutines.flow.Flow;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;

public interface ConstraintController {
    boolean hasNetworkRequest(WorkSpec workSpec);

    Flow trackConstraints(Constraints constraints);

    boolean isCurrentlyConstrained(WorkSpec workSpec);
}
