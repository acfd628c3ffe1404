// Stand-in for com.google.android.material.tabs.TabLayout.Tab (R8-renamed as m3.g_2, a = setText),
// the type TabLayout.i() returns; the behaviour is in TabLayout.Tab.
package m3;

import com.google.android.material.tabs.TabLayout;

public class g_2 extends tabs.TabEntry {
    public g_2(TabLayout parent) {
        super(parent);
    }

    public void a(String text) {
        setText(text);
    }
}
