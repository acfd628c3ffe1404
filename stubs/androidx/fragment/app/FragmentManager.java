// Stand-in for androidx.fragment.app.FragmentManager: the fragments of one activity. It follows the activity's state
// (the activity base AppCompatActivity calls the dispatch methods) and brings each fragment to it, capped by the
// fragment's own maximum: attach + onCreate + onCreateView (the view goes into its container) +
// onViewCreated, then onStart, onResume; and back down with onPause, onStop, onDestroyView (the view leaves its
// container), onDestroy, onDetach.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragments move through their states synchronously here: add, remove and setMaxState act at once
 * instead of through the library's queued transactions, and no saved state is kept or restored.
 * Although the lifecycle methods set calledSuper, nothing reads it, so a subclass that skips a
 * super call passes silently, where the library throws SuperNotCalledException.
 */
public class FragmentManager {
    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int RESUMED = 3;

    public final AppCompatActivity activity;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private int state;
    private boolean destroyed;

    public FragmentManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    /** Adds a fragment whose view goes into the given container (null: no view is placed). */
    public void add(Fragment fragment, ViewGroup container) {
        if (destroyed) {
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        fragment.container = container;
        fragments.add(fragment);
        moveToState(fragment);
    }

    public void remove(Fragment fragment) {
        if (fragments.remove(fragment)) {
            moveDown(fragment, 0);
        }
    }

    /** Caps a fragment's state (a pager keeps off-screen pages started, not resumed). */
    public void setMaxState(Fragment fragment, int max) {
        fragment.maxState = max;
        if (fragments.contains(fragment)) {
            moveToState(fragment);
        }
    }

    public void dispatchCreate() {
        setState(CREATED);
    }

    public void dispatchStart() {
        setState(STARTED);
    }

    public void dispatchResume() {
        setState(RESUMED);
    }

    public void dispatchPause() {
        setState(STARTED);
    }

    public void dispatchStop() {
        setState(CREATED);
    }

    public void dispatchDestroy() {
        destroyed = true;
        setState(0);
        fragments.clear();
    }

    private void setState(int next) {
        state = next;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            moveToState(fragment);
        }
    }

    private void moveToState(Fragment fragment) {
        int target = Math.min(state, fragment.maxState);
        if (target > fragment.managerState) {
            moveUp(fragment, target);
        } else if (target < fragment.managerState) {
            moveDown(fragment, target);
        }
    }

    private void moveUp(Fragment f, int target) {
        // onCreate and onCreateView always get a null saved-state Bundle here, even across
        // activity recreation. The fragment's own registry also serves as its view lifecycle,
        // which the library keeps separate from the fragment's lifecycle.
        if (f.managerState < CREATED) {
            f.mHost = activity;
            f.onAttach(activity);
            f.onCreate(null);
            f.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            LayoutInflater inflater = LayoutInflater.from(f.container != null ? f.container.getContext() : activity);
            View view = f.onCreateView(inflater, f.container, null);
            if (view != null) {
                f.fragmentView = view;
                if (f.container != null) {
                    f.container.addView(view);
                }
                f.onViewCreated(view, null);
            }
            f.managerState = CREATED;
        }
        if (target >= STARTED && f.managerState < STARTED) {
            f.onStart();
            f.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            f.managerState = STARTED;
        }
        if (target >= RESUMED && f.managerState < RESUMED) {
            f.onResume();
            f.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            f.managerState = RESUMED;
        }
    }

    private void moveDown(Fragment f, int target) {
        if (f.managerState >= RESUMED && target < RESUMED) {
            f.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            f.onPause();
            f.managerState = STARTED;
        }
        if (f.managerState >= STARTED && target < STARTED) {
            f.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            f.onStop();
            f.managerState = CREATED;
        }
        if (f.managerState >= CREATED && target < CREATED) {
            View view = f.fragmentView;
            f.onDestroyView();
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            f.fragmentView = null;
            f.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            f.onDestroy();
            f.onDetach();
            f.mHost = null;
            f.managerState = 0;
        }
    }
}
