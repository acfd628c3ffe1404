// Stand-in for androidx.appcompat.app.AppCompatActivity under the name app.base.BaseActivity: the activity base g.h.
package app.base;

public class BaseActivity extends g.h {
}
