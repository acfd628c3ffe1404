// Stand-in for an R8-merged stream runnable (R8-renamed as tasks.ListenerTask; kind 6 is the task
// StreamObserver.onOpen runs), named by TaskCompleteHandler only.
package tasks;

import com.google.firebase.firestore.remote.AbstractStream;

public class ListenerTask implements Runnable {
    public ListenerTask(AbstractStream.StreamObserver holder, int kind) {
    }

    @Override
    public void run() {
    }
}
