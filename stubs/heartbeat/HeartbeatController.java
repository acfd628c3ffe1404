// Stand-in for firebase-common's DefaultHeartBeatController (R8-renamed as heartbeat.HeartbeatController).
package heartbeat;

public class HeartbeatController {
    public final inject.Provider storage;

    public HeartbeatController(inject.Provider storage) {
        this.storage = storage;
    }
}
