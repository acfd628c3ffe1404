/*
 * Counts a failed user lookup toward the same counter that ActiveUserCollector uses, so the
 * callback still fires once every lookup has ended. The failed user gets no entry in the results
 * map.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import W4.Intrinsics;

public final class CountingFailureListener implements OnFailureListener {
    public final Ref.IntRef counter;
    public final int total;
    public final Function1 callback;
    public final LinkedHashMap results;

    public CountingFailureListener(Ref.IntRef counter, int total, Function1 callback, LinkedHashMap results) {
        this.counter = counter;
        this.total = total;
        this.callback = callback;
        this.results = results;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.f(exc, "it");
        int count = this.counter.element + 1;
        this.counter.element = count;
        // Only the call that brings the count exactly to total fires the callback, and it passes
        // whatever results were collected.
        if (count == this.total) {
            this.callback.invoke(this.results);
        }
    }
}
