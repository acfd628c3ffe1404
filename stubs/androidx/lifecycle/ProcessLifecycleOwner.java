// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: the app's lifecycle as a whole. Started while any activity is
// started; paused and stopped 700 ms after the last activity pauses or stops, so a rotation or a switch between the
// app's own screens does not count. The activity base AppCompatActivity reports its onStart/onResume/onPause/onStop
// here, and its onCreate names the Application (init): a new Application is a new process, with a new owner.
package androidx.lifecycle;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner(null);
    private static final long TIMEOUT_MS = 700;

    private final LifecycleRegistry mRegistry = new LifecycleRegistry(this);
    private final Application application;
    private int started;
    private int resumed;
    private boolean pauseSent = true;
    private boolean stopSent = true;
    private Handler handler;
    private final Runnable delayedStop = () -> {
        if (resumed == 0) {
            pauseSent = true;
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (started == 0 && pauseSent) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    };

    private ProcessLifecycleOwner(Application application) {
        this.application = application;
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public static void init(Application application) {
        if (sInstance.application != application) {
            sInstance = new ProcessLifecycleOwner(application);
        }
    }

    /** The owner of the process the application runs in. */
    public static ProcessLifecycleOwner get() {
        return sInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    private Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public void activityStarted() {
        started++;
        if (started == 1 && stopSent) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopSent = false;
        }
    }

    public void activityResumed() {
        resumed++;
        if (resumed == 1) {
            if (pauseSent) {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler().removeCallbacks(delayedStop);
            }
        }
    }

    public void activityPaused() {
        resumed = Math.max(0, resumed - 1);
        if (resumed == 0) {
            handler().postDelayed(delayedStop, TIMEOUT_MS);
        }
    }

    public void activityStopped() {
        started = Math.max(0, started - 1);
        if (started == 0 && pauseSent) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    }
}
