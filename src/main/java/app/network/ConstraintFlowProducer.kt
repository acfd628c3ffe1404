package app.network

import channels.ChannelProducer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.work.Constraints
import androidx.work.Logger

/**
 * The producer of NetworkRequestConstraintController's flow: registers the constraints' network request with the
 * shared network callback, sends NOT_MET if no state arrives within the controller's delay, and
 * removes the request when the flow closes.
 */
class ConstraintFlowProducer(
    private val constraints: Constraints,
    private val controller: NetworkRequestConstraintController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ChannelProducer) -> Unit {

    override suspend fun invoke(producer: ChannelProducer) {
        val request = constraints.networkRequest
        if (request == null) {
            producer.scope.channel.close()
            return
        }
        val timeout = producer.launch {
            delay(controller.delayMillis)
            Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController got no network state in ${controller.delayMillis} ms, sending NOT_MET")
            producer.trySend(ConstraintState.NOT_MET)
        }
        val onState = ContinuationDispatcher(0, timeout, producer)
        val unregister = SharedNetworkCallback.addCallback(controller.connectivityManager, request, onState)
        producer.scope.awaitClose { unregister.invoke() }
    }
}
