package video;

import android.widget.ImageView;
import android.widget.LinearLayout;

/** View binding of the privacy policy screen: its root and back button. */
public final class VideoClickListener {
    public final LinearLayout root;
    public final ImageView view;

    public VideoClickListener(LinearLayout root, ImageView view) {
        this.root = root;
        this.view = view;
    }
}
