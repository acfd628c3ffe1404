package util.future;

/**
 * Completed with null when a Completer goes away without being set.
 */
public final class FallbackFuture extends AbstractFuture {
}
