/*
 * Holder for the type-1 adapter's footer row; onBindViewHolder leaves it unbound.
 */
package app.feed;

import android.view.View;

public final class LoadingHolder extends FeedHolder {
    public LoadingHolder(View view) {
        super(view);
    }
}
