// Stand-in for androidx.activity.result.ActivityResultLauncher (R8-renamed a(input) = launch): starts the contract's
// intent for a result from the activity that registered it (or hosts the fragment that did), and the activity base
// AppCompatActivity hands the result, parsed by the contract, to the registered callback.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import java.util.function.Supplier;

public class ActivityResultLauncher<I> {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;
    private final Supplier<AppCompatActivity> host;

    public ActivityResultLauncher(ActivityResultContract contract, ActivityResultCallback callback,
            Supplier<AppCompatActivity> host) {
        this.callback = callback;
        this.contract = contract;
        this.host = host;
    }

    public void a(I input) {
        launch(input);
    }

    public void launch(I input) {
        AppCompatActivity activity = host.get();
        if (activity == null) {
            throw new IllegalStateException("Launcher is not attached to an activity");
        }
        activity.startForResult(this, contract.createIntent(activity, input));
    }

    /** Called by the activity with the raw result of the launch. */
    public void deliver(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
