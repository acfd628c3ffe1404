// Stand-in for a stream listener runnable (R8-renamed as tasks.ListenerTask), named by TaskCompleteHandler only.
package tasks;

public class ListenerTask implements Runnable {
    public ListenerTask(streams.StreamHolder holder, int kind) {
    }

    @Override
    public void run() {
    }
}
