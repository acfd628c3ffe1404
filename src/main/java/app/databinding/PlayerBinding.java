/*
 * Holds the main player screen's views as final fields, set once by the constructor from
 * twenty-five views the caller has already found. Five further fields are second names for some of
 * them. settingsButton is shareButton, controls is reactionAnimation, previousButton is
 * likeButton, nextButton is dislikeButton and contentFrame is playerContainer. Writing through
 * either name changes the one view, so two screen features bound to an alias pair share a single
 * widget.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/** Views of activity_player (VideoPlayer). */
public final class PlayerBinding {
    public final ConstraintLayout root;
    public final CardView detailsCard;
    public final FrameLayout fullscreenContainer;
    public final ImageView thumbnailImage;
    public final LinearLayout bottomLayout;
    public final TextView titleText;
    public final RelativeLayout backButton;
    /**
     * divider is typed only as View; a specific widget type needs a cast.
     */
    public final View divider;
    public final LinearLayout likeButton;
    public final TextView likeCount;
    public final LottieAnimationView reactionAnimation;
    public final RelativeLayout dislikeButton;
    public final ImageView shareButton;
    public final TextView viewsText;
    public final TextView dislikeCount;
    public final ImageView dislikeIcon;
    public final TextView dateText;
    public final TextView typeText;
    public final TextView partsText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmer;
    public final LinearLayout bannerContainer;
    public final WebView webView;
    public final ConstraintLayout playerContainer;
    /**
     * settingsButton is not a separate view: a listener set on it replaces one set on shareButton,
     * and the reverse.
     */
    public final ImageView settingsButton;
    /**
     * controls is the reactionAnimation view, so starting or stopping one animation affects both
     * names.
     */
    public final LottieAnimationView controls;
    /**
     * previousButton is the likeButton layout; visibility or clicks set through either name act on
     * one view.
     */
    public final LinearLayout previousButton;
    /**
     * nextButton is the dislikeButton layout, so its type is RelativeLayout while previousButton
     * is a LinearLayout.
     */
    public final RelativeLayout nextButton;
    /**
     * contentFrame is playerContainer, a ConstraintLayout, whereas MoviesPlayerBinding's
     * contentFrame is a separate RelativeLayout.
     */
    public final ConstraintLayout contentFrame;

    /**
     * Arguments are stored without null checks; a null one leaves its field and any alias of it
     * null.
     */
    public PlayerBinding(ConstraintLayout root, CardView detailsCard, FrameLayout fullscreenContainer, ImageView thumbnailImage, LinearLayout bottomLayout, TextView titleText, RelativeLayout backButton, View divider, LinearLayout likeButton, TextView likeCount, LottieAnimationView reactionAnimation, RelativeLayout dislikeButton, ImageView shareButton, TextView viewsText, TextView dislikeCount, ImageView dislikeIcon, TextView dateText, TextView typeText, TextView partsText, ProgressBar progressBar, RecyclerView recyclerView, ShimmerFrameLayout shimmer, LinearLayout bannerContainer, WebView webView, ConstraintLayout playerContainer) {
        this.root = root;
        this.detailsCard = detailsCard;
        this.fullscreenContainer = fullscreenContainer;
        this.thumbnailImage = thumbnailImage;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.backButton = backButton;
        this.divider = divider;
        this.likeButton = likeButton;
        this.likeCount = likeCount;
        this.reactionAnimation = reactionAnimation;
        this.dislikeButton = dislikeButton;
        this.shareButton = shareButton;
        this.viewsText = viewsText;
        this.dislikeCount = dislikeCount;
        this.dislikeIcon = dislikeIcon;
        this.dateText = dateText;
        this.typeText = typeText;
        this.partsText = partsText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
        this.bannerContainer = bannerContainer;
        this.webView = webView;
        this.playerContainer = playerContainer;
        // The alias assignments read the arguments, so each points at the same object as its
        // partner field, whatever order they run in.
        this.settingsButton = shareButton;
        this.controls = reactionAnimation;
        this.previousButton = likeButton;
        this.nextButton = dislikeButton;
        this.contentFrame = playerContainer;
    }
}
