/*
 * Serves WorkManager constraint checks for work whose constraints carry a NetworkRequest.
 * hasNetworkRequest picks out that work, and trackConstraints returns a ChannelFlow whose producer
 * receives the given constraints and this controller. isCurrentlyConstrained throws for such work
 * and answers false for any other.
 */
package app.network;

import android.net.ConnectivityManager;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import androidx.work.impl.constraints.controllers.ConstraintController;
import kotlin.coroutines.EmptyCoroutineContext;
import flows.ChannelFlow;
import lang.Checks;
import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;

public final class NetworkRequestConstraintController implements ConstraintController {

    public final ConnectivityManager connectivityManager;
    public final long delayMillis;

    public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        // delayMillis is fixed at 1000 for every instance; the constructor offers no way to change
        // it.
        this.delayMillis = 1000L;
    }

    @Override public final boolean hasNetworkRequest(WorkSpec workSpec)
    {
        Checks.checkParameterNotNull(workSpec, "workSpec");
        return workSpec.constraints.getNetworkRequest() != null;
    }


    @Override public final ChannelFlow trackConstraints(Constraints constraints)
    {
        Checks.checkParameterNotNull(constraints, "constraints");

        // The producer gets these constraints and this controller; the third argument is null.
        ConstraintFlowProducer producer = new ConstraintFlowProducer(constraints, this, null);

        // Channel.BUFFERED with BufferOverflow.SUSPEND gives the default buffer size and makes the
        // producer suspend, rather than drop values, when the collector falls behind.
        return new ChannelFlow(producer,
                EmptyCoroutineContext.INSTANCE,
                Channel.BUFFERED,
                BufferOverflow.SUSPEND);
    }

    @Override public final boolean isCurrentlyConstrained(WorkSpec workSpec)
    {
        boolean hasNetworkRequest = hasNetworkRequest(workSpec);
        // Work with a network request has to be followed through the flow; work without one gets
        // false, meaning not constrained.
        if (hasNetworkRequest)
        {
            throw new IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        }
        return false;
    }
}
