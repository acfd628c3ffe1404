package app.supplier;

/**
 * A value that may be present; Present is the case that holds one.
 */
public abstract class Optional {
    public abstract Object getReference();

    public abstract boolean isPresent();
}
