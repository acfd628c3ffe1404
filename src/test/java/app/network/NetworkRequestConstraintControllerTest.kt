/*
 * Drives the network-request constraint controller against Robolectric's connectivity service. A
 * spec built with a NetworkRequest counts as having one. A spec without a request is reported as
 * not constrained. Asking at once whether the spec with a request is constrained throws
 * IllegalStateException. The test then starts collecting the constraint flow and waits for the
 * shared callback to register. It feeds that callback capabilities matching the request, then
 * expects MET as the first state and the callback unregistered once first() has returned.
 */
package app.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import androidx.work.impl.model.WorkSpec

@RunWith(RobolectricTestRunner::class)
class NetworkRequestConstraintControllerTest {
    /**
     * Builds a WorkSpec whose constraints wrap the given request, which may be null, with the
     * CONNECTED network type, all boolean flags off and -1 for both long values.
     */
    private fun spec(request: NetworkRequest?) =
        WorkSpec("w", "Worker", androidx.work.Constraints(androidx.work.impl.utils.NetworkRequestCompat(request), androidx.work.NetworkType.CONNECTED, false, false, false, false, -1L, -1L, emptySet<Any>()))

    @Test
    fun tracksTheStateOfASpecsNetworkRequest() = runBlocking {
        val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val tracker = NetworkRequestConstraintController(connectivityManager)
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        val withRequest = spec(request)
        val without = spec(null)
        assertTrue(tracker.hasNetworkRequest(withRequest))
        assertFalse(tracker.isCurrentlyConstrained(without))
        assertThrows(IllegalStateException::class.java) { tracker.isCurrentlyConstrained(withRequest) }

        // UNDISPATCHED runs the coroutine on the current thread up to its first suspension, so
        // collecting the flow has already begun before the loop below polls the registration flag.
        val firstState = async(start = CoroutineStart.UNDISPATCHED) { tracker.trackConstraints(withRequest.constraints).first() }
        while (!SharedNetworkCallback.registered) yield()
        val capabilities = ShadowNetworkCapabilities.newInstance()
        for (capability in request.capabilities) shadowOf(capabilities).addCapability(capability)
        // The capabilities copy every capability of the request, so the network reported here
        // satisfies it.
        SharedNetworkCallback.instance.onCapabilitiesChanged(ShadowNetwork.newInstance(1), capabilities)

        assertSame(ConstraintState.MET, firstState.await())
        assertFalse(SharedNetworkCallback.registered)
    }
}
