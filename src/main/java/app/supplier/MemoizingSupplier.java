/*
 * Supplier that calls its delegate once, caches the result and returns it afterwards, using
 * double-checked locking. The volatile initialized flag is written after value, so a thread that
 * sees it as true also sees the cached value. If the delegate throws, the flag stays false and the
 * next get tries again. Both cache fields are transient, so a deserialized copy calls the delegate
 * again.
 */
package app.supplier;

import java.io.Serializable;
import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    public volatile transient boolean initialized;
    public transient Object value;

    public MemoizingSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Before the first successful get this shows the delegate; afterwards it shows the cached
        // value.
        StringBuilder append = new StringBuilder("Suppliers.memoize(").append(this.initialized ? (Object) ("<supplier that returned " + this.value + ">") : (Object) this.delegate).append(")");
        return append.toString();
    }
}
