/*
 * Checks CharRange as an inclusive range of characters. Iterating yields both ends. toString uses
 * the start..end form. A start after the end gives an iterator with nothing in it.
 */
package app.ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CharRangeTest {
    @Test
    public void iteratesInclusively() {
        List<Object> chars = new ArrayList<>();
        for (Object c : new CharRange('a', 'c')) {
            chars.add(c);
        }
        assertEquals(Arrays.asList('a', 'b', 'c'), chars);
        assertEquals("a..c", new CharRange('a', 'c').toString());
    }

    @Test
    public void isEmptyWhenStartIsAfterEnd() {
        assertFalse(new CharRange('c', 'a').iterator().hasNext());
    }

    @Test
    public void equalRangesCompareEqual() {
        assertEquals(new CharRange('a', 'c'), new CharRange('a', 'c'));
        assertEquals(new CharRange('a', 'c').hashCode(), new CharRange('a', 'c').hashCode());
        // Both of these ranges start after their end, so both are empty, and they compare equal
        // even though their bounds differ.
        assertEquals(new CharRange('z', 'a'), new CharRange('c', 'b'));
    }
}
