// Stand-in for Firestore's com.google.firebase.firestore.remote.AbstractStream: its StreamObserver
// runs the stream's callbacks through a CloseGuardedRunner.
package com.google.firebase.firestore.remote;

public class AbstractStream {
    public static class StreamObserver {
        public CloseGuardedRunner dispatcher;
    }

    public static class CloseGuardedRunner {
        public void run(Runnable task) {
            task.run();
        }
    }
}
