// Stand-in for androidx.viewpager.widget.ViewPager.OnPageChangeListener (under the name pager.PageChangeListener,
// onPageScrolled as decompiled with position and offset): told of a pager's scrolls and page selections.
package pager;

public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
