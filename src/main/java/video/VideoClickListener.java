package video;

import android.widget.ImageView;
import android.widget.LinearLayout;

/** Views of activity_privacy_policy: the back control is held as view. */
public final class VideoClickListener {
    public final LinearLayout root;
    public final ImageView view;

    public VideoClickListener(LinearLayout root, ImageView view) {
        this.root = root;
        this.view = view;
    }
}
