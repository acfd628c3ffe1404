/*
 * Checks what CleanupRunnable undoes for three owners: the shared network callback handed out by
 * addCallback, a constraint controller's listener with kind 1, and a work id with kind 2. The
 * first two show that the shared resource is released only when its last user goes.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.WorkManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class CleanupRunnableTest {
    @Test
    public void lastRequestUnregistersTheSharedCallback() {
        ConnectivityManager connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkRequest request = new NetworkRequest.Builder().build();
        CleanupRunnable removeFirst = SharedNetworkCallback.addCallback(connectivityManager, request, new ContinuationDispatcher(0, null, null));
        // Both calls use the same request, so they share the one SharedNetworkCallback.instance
        // registered with the ConnectivityManager.
        CleanupRunnable removeSecond = SharedNetworkCallback.addCallback(connectivityManager, request, new ContinuationDispatcher(0, null, null));

        removeFirst.invoke();
        // One callback is still added, so the shared one stays registered.
        assertTrue(shadowOf(connectivityManager).getNetworkCallbacks().contains(SharedNetworkCallback.instance));

        removeSecond.invoke();
        assertFalse(shadowOf(connectivityManager).getNetworkCallbacks().contains(SharedNetworkCallback.instance));
        assertFalse(SharedNetworkCallback.registered);
        // Removing the last one also resets registered and clears currentState, so a later
        // addCallback starts from nothing.
        assertNull(SharedNetworkCallback.currentState);
    }

    @Test
    public void trackerStopsWhenItsLastListenerIsRemoved() {
        // A one-element array lets the anonymous tracker count stopTracking calls.
        int[] stops = {0};
        ConstraintTracker tracker = new ConstraintTracker() {
            @Override
            public void stopTracking() {
                stops[0]++;
            }
        };
        ConstraintListener first = value -> { };
        ConstraintListener second = value -> { };
        tracker.listeners.add(first);
        tracker.listeners.add(second);
        BaseConstraintController controller = new BaseConstraintController(tracker);

        new CleanupRunnable(1, controller, first).invoke();
        // Removing first twice leaves second in place, so tracking must not stop.
        new CleanupRunnable(1, controller, first).invoke();
        assertEquals(0, stops[0]);
        new CleanupRunnable(1, controller, second).invoke();
        // Removing the last listener stops the tracker exactly once.
        assertEquals(1, stops[0]);
    }

    @Test
    public void workIdCleanupCancelsThenSchedulesWhatIsLeft() {
        WorkManagerImpl workManager = new WorkManagerImpl(RuntimeEnvironment.getApplication());
        UUID cancelled = UUID.randomUUID();
        UUID kept = UUID.randomUUID();
        for (UUID id : new UUID[]{cancelled, kept}) {
            // Kind 7 inserts each WorkSpec, giving two stored ids to act on.
            new ContinuationDispatcher(7, workManager.workDatabase.workSpecDao(), new WorkSpec(id.toString(), "Worker", null))
                    .invoke(workManager.workDatabase.connection);
        }
        List<String> scheduled = new ArrayList<>();
        // This scheduler records whatever it is handed.
        workManager.schedulers.add(scheduled::add);

        new CleanupRunnable(2, workManager, cancelled).invoke();
        assertEquals("CANCELLED", workManager.workDatabase.stateAndWorkerClass(cancelled.toString())[0]);
        // Only the id left uncancelled is handed on to the schedulers.
        assertEquals(Collections.singletonList(kept.toString()), scheduled);
    }
}
