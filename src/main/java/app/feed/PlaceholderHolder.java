/*
 * A BaseHolder that adds no views or state beyond the row itself.
 */
package app.feed;

import android.view.View;

public final class PlaceholderHolder extends BaseHolder {

    public PlaceholderHolder(View view) {
        super(view);
    }
}
