// Stand-in for Firestore's executor wrapper (R8-renamed as dispatch.Dispatcher).
package dispatch;

public interface Dispatcher {
    void post(tasks.ListenerTask task);
}
