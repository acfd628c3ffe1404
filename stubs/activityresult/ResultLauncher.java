// Stand-in for androidx.activity.result.ActivityResultLauncher under the name activityresult.ResultLauncher
// (a(input) and launch(input) both launch); implemented by d.e_2.
package activityresult;

public interface ResultLauncher {
    void a(Object input);

    default void launch(Object input) {
        a(input);
    }
}
