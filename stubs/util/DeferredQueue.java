// Stand-in for Firestore's util.BackgroundQueue (R8-renamed as util.DeferredQueue): runs queued work on drain().
package util;

import java.util.ArrayList;
import java.util.List;

public class DeferredQueue {
    private final List<Runnable> pending = new ArrayList<>();

    public void drain() {
        for (Runnable r : pending) {
            r.run();
        }
        pending.clear();
    }
}
