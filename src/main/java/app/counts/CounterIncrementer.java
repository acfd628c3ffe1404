package app.counts;

/**
 * Something that counts up by one per call (PlayerItemHandler over an AtomicLong).
 */
public interface CounterIncrementer {
    void incrementCount();
}
