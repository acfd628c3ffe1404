// Stand-in for androidx.work.Constraints (R8-renamed as W0.e_2, the constructor MainActivity calls);
// the behaviour is work.Constraints. Charging, idle, storage, battery, delays and content-URI
// triggers are taken and not kept: nothing reads them.
package W0;

import java.util.Set;

import work.Constraints;

public final class e_2 extends Constraints {
    public e_2(f1.e_2 requiredNetworkRequest, z_2 requiredNetworkType, boolean requiresCharging,
               boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
               long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        super(requiredNetworkRequest, requiredNetworkType);
    }
}
