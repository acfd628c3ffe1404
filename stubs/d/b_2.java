// Stand-in for androidx.activity.result.ActivityResultCallback (R8-renamed as d.b_2; i(result) = onActivityResult).
package d;

public interface b_2 {
    void i(Object result);
}
