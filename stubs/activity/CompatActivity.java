// Stand-in for androidx.appcompat.app.AppCompatActivity under the name activity.CompatActivity: the activity base g.h.
package activity;

public class CompatActivity extends g.h {
}
