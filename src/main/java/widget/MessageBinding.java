/*
 * Holds the seven views of one item_chat_message row, each set once by the constructor from its
 * own argument, with the row's root and an inner container kept as separate fields.
 */
package widget;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

/** Views of item_chat_message. */
public final class MessageBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView avatar;
    public final TextView title;
    public final TextView body;
    public final TextView date;
    /**
     * accent is typed as a plain View, so without a cast only View methods such as background or
     * visibility apply to it.
     */
    public final View accent;
    public final ConstraintLayout container;

    public MessageBinding(ConstraintLayout root, ShapeableImageView avatar, TextView title, TextView body, TextView date, View accent, ConstraintLayout container) {
        this.root = root;
        this.avatar = avatar;
        this.title = title;
        this.body = body;
        this.date = date;
        this.accent = accent;
        this.container = container;
    }
}
