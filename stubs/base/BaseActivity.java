// Stand-in for androidx.appcompat.app.AppCompatActivity under the name base.BaseActivity: the activity base g.h,
// whose lifecycle registry the code also reads as lifecycleRegistry.
package base;

public class BaseActivity extends g.h {
    public final androidx.lifecycle.u_2 lifecycleRegistry = d;
}
