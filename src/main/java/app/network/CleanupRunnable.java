/*
 * Bundles three teardown actions into one Function0, chosen by caseId, with target and argument
 * cast to whatever that branch expects. Case 0 takes a ContinuationDispatcher out of the shared
 * network callback map and unregisters the shared callback once the map is empty. Case 1 detaches
 * a listener from a constraint tracker and stops tracking when no listeners remain. Every other id
 * runs a per-UUID transaction on the WorkManager database and then calls the schedulers. Whoever
 * builds an instance must pair caseId with matching target and argument types, or the casts throw
 * ClassCastException.
 */
package app.network;

import android.net.ConnectivityManager;

import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.ConstraintListener;
import kotlin.Unit;
import lang.Checks;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.Logger;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkManagerImpl;

public final class CleanupRunnable implements Function0 {
    public final int caseId;
    public final Object target;
    public final Object argument;

    public CleanupRunnable(
            int caseId,
            Object target,
            Object argument
    ) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {

            case 0: {
                ContinuationDispatcher callback = (ContinuationDispatcher) this.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.argument;
                // Holding SharedNetworkCallback.lock makes the removal, the emptiness check and
                // the unregistration one step for all other code that synchronizes on the same
                // lock.
                synchronized (SharedNetworkCallback.lock) {
                    Map callbacks = SharedNetworkCallback.callbacks;
                    callbacks.remove(callback);
                    // The shared callback stays registered while any entry remains; only the
                    // removal that empties the map unregisters it and clears currentState and the
                    // registered flag.
                    if (callbacks.isEmpty()) {
                        Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.instance);
                        SharedNetworkCallback.currentState = null;
                        SharedNetworkCallback.registered = false;
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                BaseConstraintController controller = (BaseConstraintController) this.target;
                ConstraintListener listener = (ConstraintListener) this.argument;
                ConstraintTracker tracker = controller.tracker;
                // getClass() throws NullPointerException here if the controller's tracker is null,
                // before any listener work starts.
                tracker.getClass();
                Checks.checkParameterNotNull(listener, "listener");
                synchronized (tracker.lock) {
                    // remove returns false for a listener that was not present, so an unknown or
                    // repeated listener never stops tracking; only the removal that leaves the
                    // collection empty does.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return Unit.INSTANCE;
            }

            // Every caseId other than 0 and 1 lands here, including negative values.
            default: {
                WorkManagerImpl workManager = (WorkManagerImpl) this.target;
                WorkDatabase workDatabase = workManager.workDatabase;
                Checks.checkExpressionNotNull(workDatabase, "getWorkDatabase(...)");

                // The cancel runs inside one transaction with the work id. Scheduling happens only after
                // runInTransaction returns, so the schedulers read the committed rows.
                workDatabase.runInTransaction(new app.callbacks.PageAppendedRunnable(1, workManager, (UUID) this.argument));

                Schedulers.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers);

                return Unit.INSTANCE;
            }
        }
    }
}
