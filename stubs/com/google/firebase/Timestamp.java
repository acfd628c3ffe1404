// Stand-in for com.google.firebase.Timestamp: a point in time as whole seconds and nanoseconds.
package com.google.firebase;

import java.util.Date;

public class Timestamp implements Comparable<Timestamp> {
    public final long seconds;
    public final int nanos;

    /**
     * No range check here, whereas Firebase's Timestamp throws IllegalArgumentException for
     * nanoseconds outside 0 to 999,999,999 or seconds out of range.
     */
    public Timestamp(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public Timestamp(Date date) {
        this(Math.floorDiv(date.getTime(), 1000L), (int) Math.floorMod(date.getTime(), 1000L) * 1000000);
    }

    public static Timestamp now() {
        return new Timestamp(new Date());
    }

    public long getSeconds() {
        return seconds;
    }

    public int getNanoseconds() {
        return nanos;
    }

    public Date toDate() {
        return new Date(seconds * 1000L + nanos / 1000000);
    }

    @Override
    public int compareTo(Timestamp other) {
        return seconds != other.seconds ? Long.compare(seconds, other.seconds) : Integer.compare(nanos, other.nanos);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Timestamp && compareTo((Timestamp) other) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds) * 31 + nanos;
    }

    @Override
    public String toString() {
        return "Timestamp(seconds=" + seconds + ", nanoseconds=" + nanos + ")";
    }
}
