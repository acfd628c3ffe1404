// Stand-in for androidx.appcompat.app.AppCompatActivity under the name app.base.BaseActivity: the activity base g.h,
// through base.BaseActivity (the type the code hands these activities around as).
package app.base;

public class BaseActivity extends base.BaseActivity {
}
