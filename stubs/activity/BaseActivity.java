// Stand-in for androidx.appcompat.app.AppCompatActivity under the name activity.BaseActivity: the activity base g.h.
package activity;

public class BaseActivity extends g.h {
}
