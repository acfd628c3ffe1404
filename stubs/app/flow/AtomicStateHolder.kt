// Stand-in for kotlinx.coroutines' StateFlowImpl (R8-renamed as app.flow.AtomicStateHolder): one value
// cell updated by compare-and-set through stateUpdater; collect hands the current value to the
// observer and again after every successful compareAndSet, and never returns.
package app.flow

import app.flow.internal.NullMarker
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class AtomicStateHolder(initial: Any?) {
    @Volatile
    @JvmField
    var state: Any? = initial ?: NullMarker.VALUE

    private val changes = MutableStateFlow(0L)

    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        val expected = expect ?: NullMarker.VALUE
        val updated = update ?: NullMarker.VALUE
        if (!stateUpdater.compareAndSet(this, expected, updated)) return false
        changes.value = changes.value + 1
        return true
    }

    suspend fun collect(observer: FlowCollector<Any?>): Nothing {
        changes.collect {
            val value = state
            observer.emit(if (value === NullMarker.VALUE) null else value)
        }
    }

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<AtomicStateHolder, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(AtomicStateHolder::class.java, Any::class.java, "state")
    }
}
