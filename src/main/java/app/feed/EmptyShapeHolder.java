package app.feed;

import android.view.View;

/**
 * The footer row of type 3 lists; it only wraps its view.
 */
public final class EmptyShapeHolder extends ShapeBaseHolder {
    public EmptyShapeHolder(View view) {
        super(view);
    }
}
