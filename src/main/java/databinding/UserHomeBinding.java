/*
 * Holds the user home fragment's views in final fields. The constructor stores sixteen views as
 * given and adds two aliases, profileShimmer for shimmer and postsList for userPostsRecyclerView,
 * so either name reaches the same object. No inflation or lookup happens here, so the fragment
 * must pass the views in constructor order.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/** Views of fragment_user_home. */
public final class UserHomeBinding {
    public final ConstraintLayout root;
    public final TextView pageTitle;
    public final ImageView addPostButton;
    public final LinearLayout buttonSheet;
    public final TextView descriptionText;
    public final TextView activeStatus;
    public final ShimmerFrameLayout shimmer;
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageView profileImageButton;
    public final ShapeableImageView profileImage;
    public final TextView countryText;
    public final TextView lastActiveText;
    public final TextView nameText;
    public final LinearLayout postContainer;
    public final TextView emptyState;
    public final RecyclerView userPostsRecyclerView;
    public final ShimmerFrameLayout profileShimmer;
    public final RecyclerView postsList;

    /**
     * Seven parameters are TextViews: pageTitle, descriptionText, activeStatus, countryText,
     * lastActiveText, nameText and emptyState. A swap among them compiles but puts text in the
     * wrong place, and the same holds for the two ImageView buttons.
     */
    public UserHomeBinding(ConstraintLayout root, TextView pageTitle, ImageView addPostButton, LinearLayout buttonSheet, TextView descriptionText, TextView activeStatus, ShimmerFrameLayout shimmer, SwipeRefreshLayout swipeRefresh, ImageView profileImageButton, ShapeableImageView profileImage, TextView countryText, TextView lastActiveText, TextView nameText, LinearLayout postContainer, TextView emptyState, RecyclerView userPostsRecyclerView) {
        this.root = root;
        this.pageTitle = pageTitle;
        this.addPostButton = addPostButton;
        this.buttonSheet = buttonSheet;
        this.descriptionText = descriptionText;
        this.activeStatus = activeStatus;
        this.shimmer = shimmer;
        this.swipeRefresh = swipeRefresh;
        this.profileImageButton = profileImageButton;
        this.profileImage = profileImage;
        this.countryText = countryText;
        this.lastActiveText = lastActiveText;
        this.nameText = nameText;
        this.postContainer = postContainer;
        this.emptyState = emptyState;
        this.userPostsRecyclerView = userPostsRecyclerView;
        // These two fields are the same objects as shimmer and userPostsRecyclerView. Starting the
        // shimmer or setting an adapter through either name therefore affects the one view.
        this.profileShimmer = shimmer;
        this.postsList = userPostsRecyclerView;
    }
}
