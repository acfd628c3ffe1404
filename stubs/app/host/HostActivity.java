// Stand-in for androidx.appcompat.app.AppCompatActivity under the name app.host.HostActivity: the activity base g.h.
package app.host;

public class HostActivity extends g.h {
}
