// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: the pages of a ViewPager2 as fragments, created on
// demand (createFragment) and kept in the given FragmentManager.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public abstract class FragmentStateAdapter {
    public final FragmentManager fragmentManager;
    public final Lifecycle lifecycle;

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();
}
