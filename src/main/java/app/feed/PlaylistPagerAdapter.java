/*
 * Two-page ViewPager2 adapter whose pages are CategoryVideosFragment instances built from the same
 * title.
 */
package app.feed;

import androidx.lifecycle.Lifecycle;

import app.ui.CategoryVideosFragment;

public final class PlaylistPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public final String playlistTitle;

    public PlaylistPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, Lifecycle lifecycle, String youtubePlaylistId, String title) {
        super(fragmentManager, lifecycle);
        W4.h.f(lifecycle, "lifecycle");
        W4.h.f(youtubePlaylistId, "youtubePlaylistId");
        W4.h.f(title, "title");
        // The title is the one value each page fragment gets from this adapter besides its int
        // argument.
        this.playlistTitle = title;
    }

    @Override // FragmentStateAdapter
    public final androidx.fragment.app.Fragment createFragment(int i) {
        String str = this.playlistTitle;
        // Position 1 gets argument 0; position 0 and any position past 1 get argument 1.
        if (i != 0) {
            return i != 1 ? new CategoryVideosFragment(str, 1) : new CategoryVideosFragment(str, 0);
        }
        return new CategoryVideosFragment(str, 1);
    }

    /**
     * Two pages. Keep this in step with the branches in createFragment.
     */
    @Override // FragmentStateAdapter
    public final int getItemCount() {
        return 2;
    }
}
