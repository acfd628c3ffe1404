// Stand-in for androidx.activity.result.ActivityResultLauncher under the name result.ResultLauncher (a(input) =
// launch); implemented by d.e_2.
package result;

public interface ResultLauncher {
    void a(Object input);
}
