// Stand-in for androidx.lifecycle.LifecycleRegistry: holds an owner's current state and walks each observer through
// the events up or down to it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Calls are not checked to come from the main thread, and the owner is held strongly, while the
 * library checks the thread and keeps only a weak reference.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public int getObserverCount() {
        return observers.size();
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(State next) {
        if (state == next) {
            return;
        }
        state = next;
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            if (observers.containsKey(observer)) {
                sync(observer);
            }
        }
    }

    private void sync(LifecycleObserver observer) {
        State at = observers.get(observer);
        while (at != null && at.compareTo(state) < 0 && at != State.DESTROYED) {
            Event up = at == State.INITIALIZED ? Event.ON_CREATE
                    : at == State.CREATED ? Event.ON_START : Event.ON_RESUME;
            at = up.getTargetState();
            observers.put(observer, at);
            dispatch(observer, up);
            at = observers.get(observer);
        }
        while (at != null && at.compareTo(state) > 0) {
            Event down = at == State.RESUMED ? Event.ON_PAUSE : at == State.STARTED ? Event.ON_STOP : Event.ON_DESTROY;
            at = at == State.CREATED || at == State.INITIALIZED ? State.DESTROYED : down.getTargetState();
            observers.put(observer, at);
            dispatch(observer, down);
            at = observers.get(observer);
        }
    }

    /**
     * Only DefaultLifecycleObserver gets callbacks here; any other observer is tracked but never
     * told of events, unlike the library, which also delivers to LifecycleEventObserver.
     */
    private void dispatch(LifecycleObserver observer, Event event) {
        if (!(observer instanceof DefaultLifecycleObserver)) {
            return;
        }
        DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
        switch (event) {
            case ON_CREATE: o.onCreate(owner); break;
            case ON_START: o.onStart(owner); break;
            case ON_RESUME: o.onResume(owner); break;
            case ON_PAUSE: o.onPause(owner); break;
            case ON_STOP: o.onStop(owner); break;
            default: o.onDestroy(owner); break;
        }
    }
}
