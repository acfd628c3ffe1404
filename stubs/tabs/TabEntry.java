// Stand-in for com.google.android.material.tabs.TabLayout.Tab under the name CatalogDetails uses
// (tabs.TabEntry); the behaviour is in TabLayout.Tab.
package tabs;

import com.google.android.material.tabs.TabLayout;

public class TabEntry extends TabLayout.Tab {
    public TabEntry(TabLayout parent) {
        super(parent);
    }
}
