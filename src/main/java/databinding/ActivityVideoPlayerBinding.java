/*
 * Gathers the video player screen's views into final fields so the activity can reach them by
 * name. inflate builds the view tree from activity_video_player with no parent, finds each child
 * by id and hands them all to the constructor in a fixed order. The constructor only stores them.
 * That call's argument order must match the constructor's parameter list, because many parameters
 * share a type and a swap would compile yet bind the wrong view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.prirotec.libangan.R;

/** Views of activity_video_player (VideoPlayerYoutube, VideoPlayerLive). */
public final class ActivityVideoPlayerBinding {
    public final ConstraintLayout root;
    public final LinearLayout topBar;
    /**
     * Despite its name, this field is filled from the player_back_button id.
     */
    public final ImageView primaryButton;
    public final TextView titleText;
    public final ImageView optionsButton;
    public final ConstraintLayout playerContainer;
    public final FrameLayout contentFrame;
    public final WebView webView;
    public final ProgressBar loadingIndicator;
    public final FrameLayout fullscreenContainer;
    public final FrameLayout adContainer;
    public final View adOverlay;
    public final LinearLayout infoSection;
    public final ImageView thumbnailImage;
    public final TextView channelText;
    public final TextView publishedAtText;
    public final TextView descriptionText;
    public final LinearLayout listSection;
    public final TextView otherPartsLabel;
    public final ShimmerFrameLayout shimmer;
    public final RecyclerView recyclerView;

    /**
     * Stores each argument unchanged and checks none of them, so a null from a missing id stays
     * null here and fails only where a caller uses that field.
     */
    public ActivityVideoPlayerBinding(ConstraintLayout root, LinearLayout topBar, ImageView primaryButton, TextView titleText, ImageView optionsButton, ConstraintLayout playerContainer, FrameLayout contentFrame, WebView webView, ProgressBar loadingIndicator, FrameLayout fullscreenContainer, FrameLayout adContainer, View adOverlay, LinearLayout infoSection, ImageView thumbnailImage, TextView channelText, TextView publishedAtText, TextView descriptionText, LinearLayout listSection, TextView otherPartsLabel, ShimmerFrameLayout shimmer, RecyclerView recyclerView) {
        this.root = root;
        this.topBar = topBar;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.optionsButton = optionsButton;
        this.playerContainer = playerContainer;
        this.contentFrame = contentFrame;
        this.webView = webView;
        this.loadingIndicator = loadingIndicator;
        this.fullscreenContainer = fullscreenContainer;
        this.adContainer = adContainer;
        this.adOverlay = adOverlay;
        this.infoSection = infoSection;
        this.thumbnailImage = thumbnailImage;
        this.channelText = channelText;
        this.publishedAtText = publishedAtText;
        this.descriptionText = descriptionText;
        this.listSection = listSection;
        this.otherPartsLabel = otherPartsLabel;
        this.shimmer = shimmer;
        this.recyclerView = recyclerView;
    }

    /**
     * Each call inflates a new, separate view tree, so the returned root must be attached (for
     * example through setContentView) before any of these views can show.
     */
    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater) {
        // With a null parent the third argument has no effect, and the root's layout_ attributes
        // are not turned into LayoutParams until the root is attached somewhere.
        View root = inflater.inflate(R.layout.activity_video_player, null, false);
        // The cast requires the layout's top element to be a ConstraintLayout, or it throws
        // ClassCastException. Each findViewById result is cast to the matching parameter type, so
        // an id on a view of another type also throws, while an id absent from the layout yields
        // null.
        return new ActivityVideoPlayerBinding((ConstraintLayout) root, root.findViewById(R.id.player_top_bar), root.findViewById(R.id.player_back_button), root.findViewById(R.id.video_title), root.findViewById(R.id.player_options_button), root.findViewById(R.id.player_container), root.findViewById(R.id.player_content_frame), root.findViewById(R.id.player_web_view), root.findViewById(R.id.player_loading), root.findViewById(R.id.player_fullscreen), root.findViewById(R.id.player_ad_container), root.findViewById(R.id.player_ad_overlay), root.findViewById(R.id.player_info), root.findViewById(R.id.video_thumbnail), root.findViewById(R.id.video_channel_text), root.findViewById(R.id.video_published_at), root.findViewById(R.id.video_description_text), root.findViewById(R.id.player_list_section), root.findViewById(R.id.other_parts_label), root.findViewById(R.id.player_shimmer), root.findViewById(R.id.player_list));
    }
}
