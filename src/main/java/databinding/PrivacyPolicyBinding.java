package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/** View binding of the privacy policy screen: its root and back button. */
public final class PrivacyPolicyBinding {
    public final LinearLayout root;
    public final ImageView backButton;

    public PrivacyPolicyBinding(LinearLayout root, ImageView backButton) {
        this.root = root;
        this.backButton = backButton;
    }
}
