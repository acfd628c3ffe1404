/*
 * Checks the three ways a CompleterReference's future ends: a value set on its Completer, an
 * exception set on it, or the Completer being garbage-collected with neither. Each case uses the
 * tag "job", which toString and the abandonment message are expected to show.
 */
package util.future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class CompleterTest {
    private static CompleterReference newReference(Completer completer) {
        completer.tag = "job";
        return new CompleterReference(completer);
    }

    @Test
    public void completesWithValue() throws Exception {
        Completer completer = new Completer();
        CompleterReference reference = newReference(completer);
        assertTrue(reference.future.toString().contains("tag=[job]"));
        completer.set("done");
        assertEquals("done", reference.future.get());
    }

    @Test
    public void failsWithException() throws Exception {
        Completer completer = new Completer();
        CompleterReference reference = newReference(completer);
        IllegalStateException error = new IllegalStateException("boom");
        completer.setException(error);
        try {
            reference.future.get();
            fail();
        } catch (ExecutionException e) {
            // assertSame requires the very exception instance as the cause, not an equal copy.
            assertSame(error, e.getCause());
        }
    }

    @Test
    public void failsWhenCompleterIsCollectedUnset() throws Exception {
        // No local keeps this Completer, so it can become unreachable. The loop gives the
        // collector up to 100 rounds of about 10 ms to reclaim it and end the future.
        CompleterReference reference = newReference(new Completer());
        for (int i = 0; i < 100 && !reference.future.isDone(); i++) {
            System.gc();
            System.runFinalization();
            Thread.sleep(10);
        }
        try {
            reference.future.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof AbandonedCompleterException);
            assertTrue(e.getCause().getMessage().endsWith("The tag was: job"));
        }
    }
}
