// Stand-in for androidx.fragment.app.FragmentManager under the name fragment.SupportFragmentManager: the manager
// i0.E_2. The activity base makes its manager of this class, so it is both.
package fragment;

public class SupportFragmentManager extends i0.E_2 {
    public SupportFragmentManager(androidx.appcompat.app.AppCompatActivity activity) {
        super(activity);
    }
}
