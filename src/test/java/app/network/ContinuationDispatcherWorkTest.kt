/*
 * Runs ContinuationDispatcher kinds against a WorkDatabase and against a handler and a mutex: 7
 * inserts a WorkSpec, 4 names it, 5 sets its state, 6 writes its output, 9 removes a posted task
 * and 10 unlocks.
 */
package app.network

import android.os.Handler
import android.os.Looper
import dispatch.HandlerDispatcher
import kotlinx.coroutines.sync.Mutex
import locks.LockWaiter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resuming.ResumeTask
import androidx.work.impl.WorkDatabase
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkSpec
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ContinuationDispatcherWorkTest {
    @Test
    fun insertsWorkAndUpdatesItByPreparedSql() {
        val database = WorkDatabase()
        ContinuationDispatcher(7, database.workSpecDao(), WorkSpec("w1", "Worker", null)).invoke(database.connection)
        // The name row points at w1, so the lookup by name lists exactly that id.
        ContinuationDispatcher(4, database.workNameDao(), WorkName("inactivity_check", "w1")).invoke(database.connection)
        assertEquals(listOf("w1"), database.workSpecIdsForName("inactivity_check"))

        assertEquals(1, ContinuationDispatcher(5, WorkInfo.State.SUCCEEDED, "w1").invoke(database.connection))
        // Kind 5 returns the number of rows it updated: 1 for w1, and 0 for an id with no row
        // rather than an error.
        assertEquals(0, ContinuationDispatcher(5, WorkInfo.State.SUCCEEDED, "missing").invoke(database.connection))
        assertArrayEquals(arrayOf("SUCCEEDED", "Worker"), database.stateAndWorkerClass("w1"))

        ContinuationDispatcher(6, Data(mapOf("k" to 1)), "w1").invoke(database.connection)
        database.sqlite.rawQuery("SELECT output FROM workspec WHERE id=?", arrayOf("w1")).use {
            it.moveToNext()
            // The output column must hold exactly the bytes Data.toByteArray gives for the same
            // map.
            assertArrayEquals(Data(mapOf("k" to 1)).toByteArray(), it.getBlob(0))
        }
    }

    @Test
    fun dropsAPendingResumeAndUnlocks() {
        var resumed = false
        val task = object : ResumeTask() { override fun run() { resumed = true } }
        val dispatcher = HandlerDispatcher(Handler(Looper.getMainLooper()))
        dispatcher.handler.postDelayed(task, 100)
        ContinuationDispatcher(9, dispatcher, task).invoke(null)
        // Idling one second passes the 100 ms delay, so the task would have run had kind 9 not
        // removed it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(resumed)

        // Mutex(true) starts locked, so isLocked being false afterwards shows kind 10 released it.
        val lock = Mutex(true)
        ContinuationDispatcher(10, lock, LockWaiter()).invoke(null)
        assertFalse(lock.isLocked)
    }
}
