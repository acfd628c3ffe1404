/*
 * Unregisters one network callback when invoked, but only if the shared BooleanRef is true at that
 * moment, so the code that registers the callback must set the flag first. This object never
 * changes the flag itself.
 */
package app.network;

import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import androidx.work.Logger;

public final class NetworkCallbackUnregister implements Function0 {

    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback;
    public final Ref.BooleanRef registered;

    public NetworkCallbackUnregister(Ref.BooleanRef registered, ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        this.registered = registered;
        this.connectivityManager = connectivityManager;
        this.networkCallback = networkCallback;
    }

    @Override
    public final Object invoke() {
        if (registered.element) {
            Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister callback");
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        return Unit.INSTANCE;
    }
}
