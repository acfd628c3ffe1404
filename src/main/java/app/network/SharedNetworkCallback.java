/*
 * Passes default-network changes on to per-request dispatchers, and all state here is static and
 * guarded by one lock. addCallback records a dispatcher with its request and registers this
 * instance only while the registered flag is false. onCapabilitiesChanged caches the capabilities
 * and sends each dispatcher a state computed against its own request. onLost clears the cache and
 * sends NOT_MET to every dispatcher.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.work.Logger;

/**
 * One default-network callback shared by every tracked network request. Each request's dispatcher
 * gets MET while the current network satisfies the request, NOT_MET otherwise or once it is lost.
 * CleanupRunnable kind 0 removes a dispatcher and unregisters after the last one.
 */
public final class SharedNetworkCallback extends ConnectivityManager.NetworkCallback {
    public static final Object lock = new Object();
    /**
     * Insertion order fixes the order in which dispatchers are notified; putting the same
     * dispatcher again keeps its place but replaces its request.
     */
    public static final Map<ContinuationDispatcher, NetworkRequest> callbacks = new LinkedHashMap<>();
    public static final SharedNetworkCallback instance = new SharedNetworkCallback();
    /**
     * Null before the first capabilities change and after onLost.
     */
    public static NetworkCapabilities currentState;
    public static boolean registered;

    public static CleanupRunnable addCallback(ConnectivityManager connectivityManager, NetworkRequest request,
                                              ContinuationDispatcher onState) {
        synchronized (lock) {
            callbacks.put(onState, request);
            // On the first add, no state is sent from here; the dispatcher waits for the
            // platform's callback.
            if (!registered) {
                Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController register shared callback");
                connectivityManager.registerDefaultNetworkCallback(instance);
                registered = true;
            } else if (currentState != null) {
                onState.invoke(request.canBeSatisfiedBy(currentState) ? ConstraintState.MET : ConstraintState.NOT_MET);
            }
        }
        return new CleanupRunnable(0, onState, connectivityManager);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        synchronized (lock) {
            currentState = capabilities;
            // Iterating a copy lets a dispatcher change the map on this thread during the loop
            // without a ConcurrentModificationException.
            for (Map.Entry<ContinuationDispatcher, NetworkRequest> entry : new ArrayList<>(callbacks.entrySet())) {
                entry.getKey().invoke(entry.getValue().canBeSatisfiedBy(capabilities) ? ConstraintState.MET : ConstraintState.NOT_MET);
            }
        }
    }

    @Override
    public void onLost(Network network) {
        synchronized (lock) {
            currentState = null;
            for (ContinuationDispatcher onState : new ArrayList<>(callbacks.keySet())) {
                onState.invoke(ConstraintState.NOT_MET);
            }
        }
    }
}
