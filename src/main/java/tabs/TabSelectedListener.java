/*
 * Moves a pager to the page whose index equals the selected tab's position, on a CatalogDetails
 * for kind 1 and on a MainActivity for any other kind. PageChangeCallback does the reverse
 * direction.
 */
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prirotec.libangan.CatalogDetails;
import com.prirotec.libangan.MainActivity;

/**
 * Keeps the pager in step with the tab row: a selected tab shows its page. Kind 1 CatalogDetails,
 * 2 MainActivity.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Object activity;
    public final int kind;

    public TabSelectedListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ViewPager2 viewPager;
        switch (this.kind) {
            case 1:
                viewPager = ((CatalogDetails) this.activity).viewPager2;
                break;
            default:
                viewPager = ((MainActivity) this.activity).viewPager2;
                break;
        }
        // Tab position and page index are treated as one number, so the tab row and the pager
        // adapter must list pages in the same order.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the current tab needs no page change.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
