/*
 * Holds one untyped delegate that is used either as an AtomicStateHolder of per-table version
 * counters or as an InputStream handed off once. observe forwards collection to the holder,
 * bumpTableVersions replaces the version array copy-on-write under compare-and-set, and
 * takeDelegate passes the stream to the caller while clearing the field.
 */
package app.supplier

import app.flow.AtomicStateHolder
import app.flow.internal.NullMarker
import kotlinx.coroutines.flow.FlowCollector
import java.io.InputStream

class TableInvalidator (@JvmField var delegate: Any?) {

    constructor() : this(null)

    /**
     * The return type Nothing means this call never completes normally; it ends only by throwing,
     * cancellation included.
     */
    suspend fun observe(observer: FlowCollector<Any?>): Nothing = (delegate as AtomicStateHolder).collect(observer)

    /**
     * Increments the version of every given table id, retrying until the
     * compare-and-set of the new version array succeeds.
     */
    fun bumpTableVersions(tableIds: Set<Int>) {
        // An empty set would change no version, so the read and compare-and-set are skipped.
        if (tableIds.isEmpty()) return
        while (true) {
            val tracker = delegate as AtomicStateHolder
            // The state is reread on every retry, so each attempt copies the latest array.
            var state: Any? = AtomicStateHolder.stateUpdater.get(tracker)
            // A null value is stored as a marker object
            if (state === NullMarker.VALUE) {
                state = null
            }
            val oldVersions = state as IntArray
            // A fresh array is built so the compare-and-set can match the exact array read; for
            // example, old [3,5,7] with ids {0,2} gives [4,5,8], and ids outside 0..size-1 change
            // nothing.
            val newVersions = IntArray(oldVersions.size)
            for (i in oldVersions.indices) {
                newVersions[i] = if (tableIds.contains(i)) {
                    oldVersions[i] + 1
                } else {
                    oldVersions[i]
                }
            }
            // This fails if another writer replaced the array after the read, and the loop then
            // rebuilds from the new state.
            if (tracker.compareAndSet(oldVersions, newVersions)) {
                return
            }
        }
    }

    fun takeDelegate(): InputStream? {
        // After this the field is null, so a second call returns null and the caller alone holds
        // the stream.
        val stream = delegate as InputStream?
        delegate = null
        return stream
    }
}
