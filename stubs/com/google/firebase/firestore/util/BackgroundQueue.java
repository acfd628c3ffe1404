// Stand-in for Firestore's com.google.firebase.firestore.util.BackgroundQueue: runs queued work on drain().
package com.google.firebase.firestore.util;

import java.util.ArrayList;
import java.util.List;

public class BackgroundQueue {
    private final List<Runnable> pending = new ArrayList<>();

    public void drain() {
        for (Runnable r : pending) {
            r.run();
        }
        pending.clear();
    }
}
