// Stand-in for androidx.viewpager.widget.ViewPager.OnPageChangeListener (R8-renamed as
// pager.PageChangeListener, onPageScrolled without its pixel offset): what the image slider's pager
// tells about page changes.
package pager;

public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
