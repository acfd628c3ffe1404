// Stand-in for androidx.activity.result.ActivityResultCallback under the name resultapi.ResultCallback, whose
// onActivityResult the code names onPhotoPicked: the same callback as d.b_2, handing i(..) on.
package resultapi;

public interface ResultCallback extends d.b_2 {
    void onPhotoPicked(Object result);

    @Override
    default void i(Object result) {
        onPhotoPicked(result);
    }
}
