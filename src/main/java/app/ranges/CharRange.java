package app.ranges;

import lang.Checks;

public final class CharRange extends CharProgression {
    static {
        new CharRange('\u0001', '\u0000');
    }

    public CharRange(char start, char endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CharRange) {
            char start = this.start;
            char end = this.end;
            if (Checks.compare(start, end) > 0 && Checks.compare(((CharRange) other).start, ((CharRange) other).end) > 0)
                return true;
            CharRange charRange = (CharRange) other;
            return (start == charRange.start && end == charRange.end);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        char start = this.start;
        char end = this.end;
        return (Checks.compare(start, end) > 0) ? -1 : ((int) start * 31 + (int) end);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }

}
