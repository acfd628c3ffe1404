/*
 * One test drives f from a null start, then with an equal but distinct expected string, then with
 * the identical one.
 */
package util.future;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SynchronizedAtomicHelperTest {
    @Test
    public void swapsValueOnlyWhenTheSameReferenceIsExpected() {
        SynchronizedAtomicHelper helper = new SynchronizedAtomicHelper();
        FallbackFuture future = new FallbackFuture();
        String first = "first";
        assertTrue(helper.f(future, null, first));
        // new String gives an object equal to first but not the same one, so this call must fail
        // and leave the value for the next.
        assertFalse(helper.f(future, new String("first"), "second"));
        assertTrue(helper.f(future, first, "second"));
        assertSame("second", future.value);
    }
}
