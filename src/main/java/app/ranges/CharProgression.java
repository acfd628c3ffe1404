package app.ranges;

import java.util.Iterator;

import kotlin.internal.ProgressionUtilKt;

public abstract class CharProgression implements Iterable {

    public final char start;
    public final char end;
    public final int step;

    public CharProgression(char start, char end) {
        this.start = start;
        // The stored end is getProgressionLastElement(start, end, 1), not the raw argument, and the iterator uses it.
        this.end = (char) ProgressionUtilKt.getProgressionLastElement(start, end, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.start, this.end, this.step);
    }
}
