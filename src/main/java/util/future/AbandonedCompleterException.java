package util.future;

/**
 * The failure of a future whose Completer was garbage collected before it was set.
 */
public final class AbandonedCompleterException extends Throwable {
    // kind: the case number R8 gave this class when it merged it; this is the only case.
    public AbandonedCompleterException(String message, int kind) {
        super(message);
    }
}
