// Stand-in for androidx.work.Constraints: what a work needs before it runs (here the network).
package work;

import android.net.NetworkRequest;

import W0.z_2;
import f1.e_2;

public class Constraints {
    public final e_2 requiredNetworkRequest;
    public final z_2 requiredNetworkType;

    public Constraints(e_2 requiredNetworkRequest, z_2 requiredNetworkType) {
        this.requiredNetworkRequest = requiredNetworkRequest;
        this.requiredNetworkType = requiredNetworkType;
    }

    public NetworkRequest getNetworkRequest() {
        return requiredNetworkRequest.a;
    }
}
