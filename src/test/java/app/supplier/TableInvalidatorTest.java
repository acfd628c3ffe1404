/*
 * Checks TableInvalidator in two uses: bumping the table versions held in an AtomicStateHolder,
 * and handing out a wrapped stream just once.
 */
package app.supplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Set;

import org.junit.Test;

import app.flow.AtomicStateHolder;

public class TableInvalidatorTest {
    @Test
    public void bumpsVersionsOfGivenTables() {
        AtomicStateHolder versions = new AtomicStateHolder(new int[] {3, 5, 7});
        // Indexes 0 and 2 go from 3 to 4 and from 7 to 8. Index 9 is past the end of the
        // three-entry array and leaves it unchanged without throwing.
        new TableInvalidator(versions).bumpTableVersions(Set.of(0, 2, 9));
        assertArrayEquals(new int[] {4, 5, 8}, (int[]) versions.state);
    }

    @Test
    public void handsOutDelegateOnce() {
        InputStream stream = new ByteArrayInputStream(new byte[0]);
        TableInvalidator invalidator = new TableInvalidator(stream);
        assertSame(stream, invalidator.takeDelegate());
        assertNull(invalidator.takeDelegate());
    }
}
