// Stand-in for androidx.privacysandbox.ads.adservices.measurement.MeasurementManager (Privacy Sandbox
// ads): each call goes to the framework's attribution measurement service and suspends until it
// answers.
package androidx.privacysandbox.ads.adservices.measurement

import android.net.Uri
import android.os.OutcomeReceiver
import android.view.InputEvent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementManager(private val manager: android.adservices.measurement.MeasurementManager) {
    // Registers an attribution source (a click or view event on an ad link).
    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): Any? =
        suspendCancellableCoroutine { cont -> manager.registerSource(attributionSource, inputEvent, Runnable::run, receiver(cont)) }

    // Registers a trigger (a conversion at trigger).
    suspend fun registerTrigger(trigger: Uri): Any? =
        suspendCancellableCoroutine { cont -> manager.registerTrigger(trigger, Runnable::run, receiver(cont)) }

    // Whether the measurement API is enabled (MeasurementManager.MEASUREMENT_API_STATE_*).
    suspend fun getMeasurementApiStatus(): Int =
        suspendCancellableCoroutine { cont -> manager.getMeasurementApiStatus(Runnable::run, receiver(cont)) }

    private fun <T> receiver(cont: kotlinx.coroutines.CancellableContinuation<T>) =
        object : OutcomeReceiver<T, Exception> {
            override fun onResult(result: T) = cont.resume(result)
            override fun onError(error: Exception) = cont.resumeWithException(error)
        }
}
