/*
 * Supplier that computes its value once by calling the current delegate under a lock. It then
 * replaces the delegate with the SUCCESSFULLY_COMPUTED sentinel, so later calls return value
 * without locking and no longer hold the first supplier. value is a plain field, but it is written
 * before the volatile delegate write, so a thread that reads the sentinel also sees value. If the
 * delegate throws, it stays in place and the next get tries again.
 */
package app.supplier;

import app.ui.InsetsPaddingListener;
import com.google.common.base.Supplier;

public final class ThreadSafeMemoizer implements Supplier {
    // stored as the delegate once the value has been computed
    public static final InsetsPaddingListener SUCCESSFULLY_COMPUTED = new InsetsPaddingListener(10);
    public Object value;
    public volatile Supplier delegate;

    @Override
    public final Object get() {
        Supplier supplier = this.delegate;
        InsetsPaddingListener sentinel = SUCCESSFULLY_COMPUTED;
        if (supplier != sentinel) {
            synchronized (this) {
                if (this.delegate != sentinel) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = sentinel;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        Object current = this.delegate;
        StringBuilder append = new StringBuilder("Suppliers.memoize(");
        // The sentinel check picks the text: the cached value after computation, otherwise the
        // pending delegate.
        if (current == SUCCESSFULLY_COMPUTED) {
            obj = "<supplier that returned " + this.value + ">";
        } else {
            obj = current;
        }
        append.append(obj);
        append.append(")");
        return append.toString();

    }
}
