/*
 * Checks that the unregister action takes a network callback off the connectivity service only
 * once the shared boolean flag it holds is set. The same callback is first registered, then
 * survives a call made while the flag is false, and is gone after a second call made once the flag
 * is true.
 */
package app.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class NetworkCallbackUnregisterTest {
    @Test
    public void unregistersOnlyAfterARegistration() {
        ConnectivityManager connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback();
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
        // A new BooleanRef starts as false, so the first invoke below must leave the callback
        // registered.
        Ref.BooleanRef registered = new Ref.BooleanRef();

        new NetworkCallbackUnregister(registered, connectivityManager, callback).invoke();
        assertTrue(shadowOf(connectivityManager).getNetworkCallbacks().contains(callback));

        registered.element = true;
        new NetworkCallbackUnregister(registered, connectivityManager, callback).invoke();
        assertFalse(shadowOf(connectivityManager).getNetworkCallbacks().contains(callback));
    }
}
