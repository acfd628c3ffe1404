// Stand-in for kotlinx.coroutines.flow.CallbackFlowBuilder (R8 name flows.ChannelFlow): a real channel
// flow whose producer block gets a channels.ChannelProducer as receiver.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package flows

import channels.ChannelProducer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow as KChannelFlow

@Suppress("UNCHECKED_CAST")
class ChannelFlow(
    private val block: Function2<*, *, *>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : KChannelFlow<Any?>(context, capacity, onBufferOverflow) {

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): KChannelFlow<Any?> =
        ChannelFlow(block, context, capacity, onBufferOverflow)

    /**
     * Skips callbackFlow's check, which throws if the block returns without closing the channel.
     */
    override suspend fun collectTo(scope: ProducerScope<Any?>) = suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
        (block as Function2<Any?, Any?, Any?>).invoke(ChannelProducer(scope), cont)
    }
}
