/*
 * Supplier that returns the object it was built with on every call. Two instances are equal when
 * their objects are equal under Objects.equal, which also treats two nulls as equal. hashCode is
 * Arrays.hashCode of a one-element array, which is 31 plus the object's hash, or 31 for null.
 */
package app.supplier;

import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.Arrays;
import com.google.common.base.Supplier;

public final class FixedSupplier implements Supplier, Serializable {
    public final Object instance;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FixedSupplier) {
            FixedSupplier other = (FixedSupplier) obj;
            return Objects.equal(this.instance, other.instance);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }

    public FixedSupplier(Object obj) {
        this.instance = obj;
    }

}
