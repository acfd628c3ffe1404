// Stand-in for androidx.work.impl.utils.NetworkRequestCompat (R8-renamed as f1.e_2): holds the
// android.net.NetworkRequest a work needs, or null when it needs none.
package f1;

import android.net.NetworkRequest;

public final class e_2 {
    /** The compat with no network request. */
    public static final e_2 b = new e_2(null);

    public final NetworkRequest a;

    public e_2(NetworkRequest networkRequest) {
        this.a = networkRequest;
    }
}
