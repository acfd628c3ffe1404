package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to the callback it was built with. Every kind does the same: kinds 5, 7,
 * 11 to 13 and 15 to 29 come from the screens and handlers that create this listener, each with
 * its own Function1 callback.
 */
public final class SuccessListener implements OnSuccessListener {
    public final Object callback;
    public final int kind;

    public SuccessListener(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        ((Function1) this.callback).invoke(result);
    }
}
