// Stand-in for androidx.work.impl.constraints.controllers.ConstraintController: decides whether a
// work spec's constraint holds, now or as a flow of states.
package constraints;

import kotlinx.coroutines.flow.Flow;

import work.Constraints;
import workdb.WorkSpec;

public interface ConstraintController {
    boolean hasNetworkRequest(WorkSpec workSpec);

    Flow trackConstraints(Constraints constraints);

    boolean isCurrentlyConstrained(WorkSpec workSpec);
}
