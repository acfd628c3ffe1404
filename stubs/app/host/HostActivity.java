// Stand-in for androidx.appcompat.app.AppCompatActivity under the name app.host.HostActivity: the activity base g.h,
// through base.BaseActivity (the type the code hands these activities around as).
package app.host;

public class HostActivity extends base.BaseActivity {
}
