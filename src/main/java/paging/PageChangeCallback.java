package paging;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prirotec.libangan.CatalogDetails;
import com.prirotec.libangan.MainActivity;

/**
 * Keeps the tab row in step with the pager: the tab of the selected page is selected. Kind 2
 * CatalogDetails, 3 MainActivity.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object activity;
    public final int kind;

    public PageChangeCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout tabLayout;
        switch (this.kind) {
            case 2:
                tabLayout = ((CatalogDetails) this.activity).tabLayout;
                break;
            default:
                tabLayout = ((MainActivity) this.activity).tabLayout;
                break;
        }
        tabLayout.selectTab(tabLayout.getTabAt(position));
    }
}
