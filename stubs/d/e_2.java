// Stand-in for androidx.activity.result.ActivityResultLauncher (R8-renamed as d.e_2; a(input) = launch): starts the
// contract's intent for a result from the activity that registered it (or hosts the fragment that did), and the
// activity base AppCompatActivity hands the result, parsed by the contract, to the registered callback. It is also the launcher
// under the names activityresult.ResultLauncher, result.ResultLauncher and fragments.ResultLauncher.
package d;


import java.util.function.Supplier;

public class e_2 implements activityresult.ResultLauncher, result.ResultLauncher, fragments.ResultLauncher {
    public final b_2 callback;
    public final e.a_2 contract;
    private final Supplier<androidx.appcompat.app.AppCompatActivity> host;

    public e_2(b_2 callback, e.a_2 contract, Supplier<androidx.appcompat.app.AppCompatActivity> host) {
        this.callback = callback;
        this.contract = contract;
        this.host = host;
    }

    @Override
    public void a(Object input) {
        androidx.appcompat.app.AppCompatActivity activity = host.get();
        if (activity == null) {
            throw new IllegalStateException("Launcher is not attached to an activity");
        }
        activity.startForResult(this, contract.createIntent(activity, input));
    }

    @Override
    public void launch(Object input) {
        a(input);
    }

    /** Called by the activity with the raw result of the launch. */
    public void deliver(int resultCode, android.content.Intent data) {
        callback.i(contract.parseResult(resultCode, data));
    }

}
