/*
 * Holds the views of the main screen's layout as final fields, set once in the constructor, so
 * callers can read views from here instead of searching the view tree again.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.prirotec.libangan.R;

/** Views of activity_main: the top bar, the update and new-app cards; the pager and drawer have bindings of their own. */
public final class MainActivityBinding {
    public final DrawerLayout root;
    public final ImageView chatIcon;
    public final ImageView shareIcon;
    public final Button newAppButton;
    public final DrawerLayout drawerLayout;
    public final ImageView menuIcon;
    public final CardView newAppLayout;
    public final ImageView newAppIcon;
    public final ImageView refreshIcon;
    public final CardView updateNotice;
    public final Button searchButton;
    public final ImageView searchIcon;
    public final View tabBar;
    public final View bottomBar;

    /**
     * Most fields come straight from the arguments. tabBar and bottomBar are instead found under
     * root, so each is null if root's tree holds no view with that id. drawerLayout is passed in
     * separately even though root is also a DrawerLayout.
     */
    public MainActivityBinding(DrawerLayout root, ImageView chatIcon, ImageView shareIcon, Button newAppButton, DrawerLayout drawerLayout, ImageView menuIcon, CardView newAppLayout, ImageView newAppIcon, ImageView refreshIcon, CardView updateNotice, Button searchButton) {
        this.root = root;
        this.chatIcon = chatIcon;
        this.shareIcon = shareIcon;
        this.newAppButton = newAppButton;
        this.drawerLayout = drawerLayout;
        this.menuIcon = menuIcon;
        this.newAppLayout = newAppLayout;
        this.newAppIcon = newAppIcon;
        this.refreshIcon = refreshIcon;
        this.updateNotice = updateNotice;
        this.searchButton = searchButton;
        this.searchIcon = refreshIcon;
        this.tabBar = root.findViewById(R.id.tab_bar);
        this.bottomBar = root.findViewById(R.id.bottom_bar);
    }
}
