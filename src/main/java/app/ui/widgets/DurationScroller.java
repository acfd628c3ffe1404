/*
 * A Scroller whose scrolls always last scrollDuration milliseconds: both startScroll overloads
 * ignore any duration the caller gives and pass this field instead.
 */
package app.ui.widgets;

import android.content.Context;
import android.widget.Scroller;

public final class DurationScroller extends Scroller {

    /**
     * Defaults to 0 until it is assigned, and each startScroll reads its current value.
     */
    public int scrollDuration;

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.scrollDuration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.scrollDuration);
    }

    public DurationScroller(Context context) {
        super(context);
    }
}
