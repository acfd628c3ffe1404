/*
 * Optional whose reference is always present. equals and hashCode call methods on the reference,
 * so it must be non-null. The hash adds a fixed constant to the reference's own hash, and only
 * another Present with an equal reference is equal.
 */
package app.supplier;

public final class Present extends Optional {
    @Override
    public final Object getReference() {
        return this.reference;
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.reference + ")";
    }
    public final Object reference;

    public Present(Object reference) {
        this.reference = reference;
    }


    @Override
    public final boolean equals(Object object) {
        if (object instanceof Present) {
            return this.reference.equals(((Present) object).reference);
        }
        return false;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }
}
