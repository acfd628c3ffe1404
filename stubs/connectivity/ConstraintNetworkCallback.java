// Stand-in for androidx.work.impl.constraints.controllers's per-request network callback (the one
// older platforms register for each tracked request); a plain framework NetworkCallback.
package connectivity;

import android.net.ConnectivityManager;

public class ConstraintNetworkCallback extends ConnectivityManager.NetworkCallback {
}
