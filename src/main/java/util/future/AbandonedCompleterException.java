package util.future;

/**
 * The failure of a future whose Completer was garbage collected before it was set.
 */
public final class AbandonedCompleterException extends Throwable {
    public AbandonedCompleterException(String message) {
        super(message);
    }
}
