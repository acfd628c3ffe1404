// Stand-in for androidx.appcompat.app.AppCompatActivity under the name activity.CompatActivity: the activity base g.h,
// through base.BaseActivity (the type the code hands these activities around as).
package activity;

public class CompatActivity extends base.BaseActivity {
}
