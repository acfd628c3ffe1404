// Stand-in for firebase-common's DefaultHeartBeatController (R8-renamed as heartbeat.HeartbeatController).
package heartbeat;

import com.google.firebase.inject.Provider;

public class HeartbeatController {
    public final Provider storage;

    public HeartbeatController(Provider storage) {
        this.storage = storage;
    }
}
