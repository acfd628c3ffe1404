// Stand-in for androidx.work.impl.utils.NetworkRequestCompat: holds the android.net.NetworkRequest
// a work needs, or null when it needs none (R8-renamed members: a = the request, b = the compat
// with no request).
package androidx.work.impl.utils;

import android.net.NetworkRequest;

public final class NetworkRequestCompat {
    /** The compat with no network request. */
    public static final NetworkRequestCompat b = new NetworkRequestCompat(null);

    public final NetworkRequest a;

    public NetworkRequestCompat(NetworkRequest networkRequest) {
        this.a = networkRequest;
    }
}
