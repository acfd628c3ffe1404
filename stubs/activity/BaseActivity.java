// Stand-in for androidx.appcompat.app.AppCompatActivity under the name activity.BaseActivity: the activity base g.h,
// through base.BaseActivity (the type the code hands these activities around as).
package activity;

public class BaseActivity extends base.BaseActivity {
}
