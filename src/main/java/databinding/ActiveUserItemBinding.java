/*
 * Holds the views of one active-user list row in final fields. The constructor stores each
 * argument unchanged and does no lookup, so the caller must find the views and pass them in
 * parameter order.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

/** Views of item_active_user (kind 12). */
public final class ActiveUserItemBinding {
    public final LinearLayout root;
    public final ShapeableImageView avatar;
    public final View statusDot;
    public final TextView name;
    /**
     * Stored exactly as passed; nothing in this class reads it.
     */
    public final int kind;

    public ActiveUserItemBinding(LinearLayout root, ShapeableImageView avatar, View statusDot, TextView name, int kind) {
        this.root = root;
        this.avatar = avatar;
        this.statusDot = statusDot;
        this.name = name;
        this.kind = kind;
    }
}
