// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (R8-renamed as U0.f_2; c(position) =
// createFragment): the pages of a ViewPager2 as fragments, created on demand and kept in the given FragmentManager.
package U0;

import androidx.lifecycle.Lifecycle;

public abstract class f_2 {
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final Lifecycle lifecycle;

    public f_2(androidx.fragment.app.FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract androidx.fragment.app.Fragment c(int position);

    public abstract int getItemCount();
}
