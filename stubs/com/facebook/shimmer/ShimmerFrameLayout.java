// Stand-in for com.facebook.shimmer.ShimmerFrameLayout (Shimmer; R8-renamed members b = startShimmer,
// c = stopShimmer; startLoading, as the list refreshes call it, = startShimmer): a FrameLayout showing its placeholder children; the shimmer effect is not drawn.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    private boolean shimmering;

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b() {
        shimmering = true;
    }

    public void startLoading() {
        b();
    }

    public void c() {
        shimmering = false;
    }
}
