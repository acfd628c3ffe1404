/*
 * Groups references to one screen's views for shared access. The constructor sets nothing, so
 * every field stays null until someone assigns it, and readers must not touch one earlier.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of fragment_radio, filled in by the fragment. */
public final class PostBinding {
    public ConstraintLayout root;
    public TextView channelText;
    public ImageView nextButton;
    public ImageView playIcon;
    public ImageView prevButton;
    public TextView titleText;
    public View waveView;
    public TextView statusText;

    public PostBinding() {
    }
}
