// Stand-in for androidx.work.Constraints: what a work needs before it runs (here the network).
// Charging, idle, storage, battery, delays and content-URI triggers are taken and not kept:
// nothing reads them.
package androidx.work;

import android.net.NetworkRequest;

import java.util.Set;

import androidx.work.impl.utils.NetworkRequestCompat;

public class Constraints {
    public final NetworkRequestCompat requiredNetworkRequest;
    public final NetworkType requiredNetworkType;

    public Constraints(NetworkRequestCompat requiredNetworkRequest, NetworkType requiredNetworkType) {
        this.requiredNetworkRequest = requiredNetworkRequest;
        this.requiredNetworkType = requiredNetworkType;
    }

    public Constraints(NetworkRequestCompat requiredNetworkRequest, NetworkType requiredNetworkType, boolean requiresCharging,
                       boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
                       long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this(requiredNetworkRequest, requiredNetworkType);
    }

    public NetworkRequest getNetworkRequest() {
        return requiredNetworkRequest.a;
    }
}
