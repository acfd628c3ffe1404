/*
 * Holder for the type-2 adapter's footer row; nothing is bound to it.
 */
package app.feed;

import android.view.View;

public final class LoadingFooterHolder extends SecondaryHolder {
    public LoadingFooterHolder(View view) {
        super(view);
    }
}
