// Stand-in for kotlinx.coroutines.channels.ProducerScope (R8 name channels.ChannelProducer): wraps the
// real producer scope of a flows.ChannelFlow.
package channels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

class ChannelProducer(val scope: ProducerScope<Any?>) : ChannelSink, CoroutineScope by scope {
    override fun trySend(element: Any?): Any? = scope.trySend(element)
}
