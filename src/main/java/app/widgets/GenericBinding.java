package app.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

/** Views of item_active_user (kind 12). */
public final class GenericBinding {
    public final LinearLayout root;
    public final ShapeableImageView first;
    public final View second;
    public final TextView third;
    public final int kind;

    public GenericBinding(LinearLayout root, ShapeableImageView first, View second, TextView third, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
