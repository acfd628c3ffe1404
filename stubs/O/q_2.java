// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (R8-renamed as O.q_2; h(view, insets) =
// onApplyWindowInsets).
package O;

import android.view.View;

public interface q_2 {
    w0_2 h(View view, w0_2 insets);
}
