/*
 * Holds the movie player screen's views as final fields, set once by the constructor from eighteen
 * views the caller has already found. optionsButton and relatedList are second names for
 * moreButton and recyclerView, so code may use either name and reach the same view. Nothing here
 * inflates the layout or checks for null.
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
import com.facebook.shimmer.ShimmerFrameLayout;

/** Views of activity_movies_player (VideoPlayerMovies). */
public final class MoviesPlayerBinding {
    public final ConstraintLayout root;
    public final CardView infoCard;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final RelativeLayout fullscreenContainer;
    /**
     * adPlaceholder is typed only as View, so code needing a specific widget must cast it.
     */
    public final View adPlaceholder;
    /**
     * contentFrame is a RelativeLayout here, while PlayerBinding's contentFrame is a
     * ConstraintLayout, so shared code cannot treat the two the same way.
     */
    public final RelativeLayout contentFrame;
    public final ImageView moreButton;
    public final TextView categoryView;
    public final TextView descriptionView;
    public final ImageView thumbnailView;
    public final TextView channelView;
    public final ProgressBar loadingIndicator;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmer;
    public final LinearLayout contentLayout;
    public final WebView webView;
    public final ConstraintLayout playerContainer;
    /**
     * optionsButton is the same object as moreButton; a click listener set through one replaces
     * any set through the other.
     */
    public final ImageView optionsButton;
    /**
     * relatedList is recyclerView, so an adapter set on either is the list the scroll listeners
     * page.
     */
    public final RecyclerView relatedList;

    /**
     * Each argument is stored as given; a null argument leaves its field, and any alias of it,
     * null.
     */
    public MoviesPlayerBinding(ConstraintLayout root, CardView infoCard, FrameLayout adContainer, ImageView backButton, RelativeLayout fullscreenContainer, View adPlaceholder, RelativeLayout contentFrame, ImageView moreButton, TextView categoryView, TextView descriptionView, ImageView thumbnailView, TextView channelView, ProgressBar loadingIndicator, RecyclerView recyclerView, ShimmerFrameLayout shimmer, LinearLayout contentLayout, WebView webView, ConstraintLayout playerContainer) {
        this.root = root;
        this.infoCard = infoCard;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.fullscreenContainer = fullscreenContainer;
        this.adPlaceholder = adPlaceholder;
        this.contentFrame = contentFrame;
        this.moreButton = moreButton;
        this.categoryView = categoryView;
        this.descriptionView = descriptionView;
        this.thumbnailView = thumbnailView;
        this.channelView = channelView;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
        this.contentLayout = contentLayout;
        this.webView = webView;
        this.playerContainer = playerContainer;
        // The aliases are copied from the arguments, so they point at the same views as moreButton
        // and recyclerView.
        this.optionsButton = moreButton;
        this.relatedList = recyclerView;
    }
}
