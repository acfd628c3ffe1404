/*
 * Holds the disclaimer screen's root and back button exactly as the constructor receives them; it
 * does no lookup itself.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/** Views of activity_disclaimer. */
public final class DisclaimerBinding {
    public final LinearLayout root;
    public final ImageView backButton;

    public DisclaimerBinding(LinearLayout root, ImageView backButton) {
        this.root = root;
        this.backButton = backButton;
    }
}
