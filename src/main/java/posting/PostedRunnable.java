package posting;

/** The task HandlerTimerTask posts to its handler on every timer tick. */
public interface PostedRunnable extends Runnable {
}
