// Stand-in for androidx.privacysandbox.ads' MeasurementManagerFutures Java implementation (R8-renamed
// as app.deeplink.DeepLinkHandler): holds the measurement manager (router) whose suspend calls
// DeepLinkAction, UriHandlerAction and InitialSyncAction run.
package app.deeplink

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.os.OutcomeReceiver
import android.view.InputEvent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class DeepLinkHandler(@JvmField val router: Router) {

    // Stand-in for androidx.privacysandbox.ads' MeasurementManager: each call goes to the
    // framework's attribution measurement service and suspends until it answers.
    class Router(private val manager: MeasurementManager) {
        // Registers an attribution source (a click or view event on an ad link).
        suspend fun handleInputEvent(uri: Uri, event: InputEvent?): Any? =
            suspendCancellableCoroutine { cont -> manager.registerSource(uri, event, Runnable::run, receiver(cont)) }

        // Registers a trigger (a conversion at uri).
        suspend fun handleUri(uri: Uri): Any? =
            suspendCancellableCoroutine { cont -> manager.registerTrigger(uri, Runnable::run, receiver(cont)) }

        // Whether the measurement API is enabled (MeasurementManager.MEASUREMENT_API_STATE_*).
        suspend fun syncInitial(): Int =
            suspendCancellableCoroutine { cont -> manager.getMeasurementApiStatus(Runnable::run, receiver(cont)) }

        private fun <T> receiver(cont: kotlinx.coroutines.CancellableContinuation<T>) =
            object : OutcomeReceiver<T, Exception> {
                override fun onResult(result: T) = cont.resume(result)
                override fun onError(error: Exception) = cont.resumeWithException(error)
            }
    }
}
