/*
 * Holds a zero constant; class initialization also looks up a logger named after this class, which
 * is not stored.
 */
package app.supplier;

import java.util.logging.Logger;

public abstract class Internals {
    public static final int ZERO;

    static {
        ZERO = 0;
        Logger.getLogger(Internals.class.getName());
    }
}
