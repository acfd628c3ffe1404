// Stand-in for androidx.viewpager2.widget.CompositeOnPageChangeCallback: the page-change callbacks registered on a
// ViewPager2 (R8-renamed field b = mCallbacks), each told of every change.
package androidx.viewpager2.widget;

import java.util.ArrayList;

public final class CompositeOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ArrayList<ViewPager2.OnPageChangeCallback> b = new ArrayList<>();

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A copy is iterated, so callbacks may change mid-dispatch; the library fails on such a
        // change.
        for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(b)) {
            callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(b)) {
            callback.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(b)) {
            callback.onPageScrollStateChanged(state);
        }
    }
}
