/*
 * Keeps the navigation drawer's views as final fields, each set once from the constructor argument
 * of the same name, with no lookup or logic of its own.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

/** Views of the navigation drawer in activity_main. */
public final class NavDrawerBinding {
    public final TextView versionText;
    public final LinearLayout loginBtn;
    public final TextView userLocation;
    public final LinearLayout donationItem;
    public final LinearLayout guideItem;
    public final LinearLayout profileItem;
    public final LinearLayout languageItem;
    public final LinearLayout shareItem;
    public final LinearLayout settingsItem;
    public final LinearLayout departmentsItem;
    public final View separator;
    public final ShapeableImageView userAvatar;
    public final TextView userName;

    /**
     * The arguments follow the field order one for one. Several share a type (LinearLayout,
     * TextView), so swapping two of them at a call site still compiles but binds the wrong view.
     */
    public NavDrawerBinding(TextView versionText, LinearLayout loginBtn, TextView userLocation, LinearLayout donationItem, LinearLayout guideItem, LinearLayout profileItem, LinearLayout languageItem, LinearLayout shareItem, LinearLayout settingsItem, LinearLayout departmentsItem, View separator, ShapeableImageView userAvatar, TextView userName) {
        this.versionText = versionText;
        this.loginBtn = loginBtn;
        this.userLocation = userLocation;
        this.donationItem = donationItem;
        this.guideItem = guideItem;
        this.profileItem = profileItem;
        this.languageItem = languageItem;
        this.shareItem = shareItem;
        this.settingsItem = settingsItem;
        this.departmentsItem = departmentsItem;
        this.separator = separator;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }
}
