/*
 * Checks the supplier wrappers. The memoizing supplier calls its delegate on the first get only
 * and returns the cached value after that. Its toString shows the value the delegate returned. A
 * fixed supplier returns its value and compares equal by it, and Present instances are equal only
 * when their values are.
 */
package app.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class SupplierTest {
    @Test
    public void memoizingSupplierCallsDelegateOnce() {
        // A one-element array lets the lambda count its calls, since a captured local cannot be
        // reassigned.
        int[] calls = {0};
        MemoizingSupplier supplier = new MemoizingSupplier(() -> ++calls[0]);
        assertEquals(1, supplier.get());
        assertEquals(1, supplier.get());
        assertEquals(1, calls[0]);
        assertEquals("Suppliers.memoize(<supplier that returned 1>)", supplier.toString());
    }

    @Test
    public void fixedSupplierAndPresentHoldTheirValue() {
        assertEquals("x", new FixedSupplier("x").get());
        assertEquals(new FixedSupplier("x"), new FixedSupplier("x"));
        assertEquals(new Present("x"), new Present("x"));
        assertNotEquals(new Present("x"), new Present("y"));
    }
}
