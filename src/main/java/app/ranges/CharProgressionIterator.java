/*
 * Steps through chars from first toward last by step and yields each value boxed as a Character.
 * hasNextValue records whether anything is left, and next holds the value to hand out.
 */
package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import lang.Checks;

public final class CharProgressionIterator implements Iterator {
    public final int step;

    public final int last;

    public boolean hasNextValue;

    public int next;

    public CharProgressionIterator(char first, char last, int step) {
        this.step = step;
        this.last = (int) last;
        boolean bl;
        // An empty range, with first past last for a positive step or before it for a negative
        // step, such as ('b', 'a', 1), starts with hasNextValue false.
        if (step > 0) {
            bl = (Checks.compare(first, last) <= 0);
        } else {
            bl = (Checks.compare(first, last) >= 0);
        }
        this.hasNextValue = bl;
        // An empty iterator parks next at last, so its first next() call reaches the throw.
        this.next = (!bl) ? (int) last : (int) first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final Object next() {
        int value = this.next;
        // Reaching last clears hasNextValue instead of stepping, so last is yielded once and any
        // further call throws NoSuchElementException; 'a'..'c' with step 1 yields a, b, c.
        if (value == this.last) {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            this.hasNextValue = false;
        } else {
            this.next = this.step + value;
        }
        return (char) value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
