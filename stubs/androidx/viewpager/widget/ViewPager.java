// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX ViewPager): only its
// OnPageChangeListener, what the image slider's pager tells about page changes (R8 dropped
// onPageScrolled's pixel offset).
package androidx.viewpager.widget;

public class ViewPager {
    private ViewPager() {
    }

    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset);

        void onPageSelected(int position);
    }
}
