/*
 * Supplies the seven pages of a ViewPager2 pager, mapping each position to a new fragment of a
 * fixed type.
 */
package app.feed;

import androidx.lifecycle.Lifecycle;

import app.ui.ChatFragment;
import app.ui.FeedFragment;
import app.ui.LiveFragment;
import app.ui.MovieListFragment;
import app.ui.RadioFragment;
import app.ui.SocialFeedFragment;
import app.ui.YoutubeFeedFragment;

public final class MainPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    /**
     * Index 6, and any index past 5, falls through to LiveFragment.
     */
    @Override // FragmentStateAdapter
    public final androidx.fragment.app.Fragment createFragment(int i) {
        // FragmentStateAdapter calls this whenever it needs a page, and each call builds a new
        // fragment; none is cached here.
        if (i == 0) {
            return new SocialFeedFragment();
        }
        if (i == 1) {
            return new ChatFragment();
        }
        if (i == 2) {
            return new RadioFragment();
        }
        if (i == 3) {
            return new YoutubeFeedFragment();
        }
        if (i == 4) {
            return new FeedFragment();
        }
        if (i == 5) {
            return new MovieListFragment();
        }
        return new LiveFragment();
    }

    @Override // FragmentStateAdapter
    public final int getItemCount() {
        // Positions run from 0 to 6. A new page needs a higher count and its own branch before the
        // LiveFragment fallback.
        return 7;
    }

    public MainPagerAdapter(androidx.fragment.app.FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }
}
