// Stand-in for androidx.activity.result.ActivityResultLauncher under the name fragments.ResultLauncher
// (launch(input)); implemented by d.e_2.
package fragments;

public interface ResultLauncher {
    void a(Object input);

    default void launch(Object input) {
        a(input);
    }
}
