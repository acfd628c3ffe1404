/*
 * Gathers the post detail screen's views: the post itself, its heart and like counters, and the
 * comment list with its input. The constructor takes nineteen views and stores them, then fills
 * fifteen more fields that point at those same objects under other names. Code written against
 * either set of names therefore reaches the same view. Nothing here inflates or looks up views;
 * the caller passes them in.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** Views of activity_post_detail. */
public final class PostDetailBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView authorAvatar;
    public final TextView authorName;
    public final ImageView backButton;
    public final TextView cancelReplyButton;
    public final TextView captionText;
    public final ImageView sendButton;
    public final TextView commentCount;
    public final EditText commentInput;
    /**
     * commentProgress is also reachable as sendProgress and progressBar, so showing or hiding it
     * through any of the three names changes the same indicator.
     */
    public final CircularProgressIndicator commentProgress;
    public final RecyclerView commentsRecycler;
    public final TextView dateText;
    public final TextView heartCountText;
    public final ImageView heartIcon;
    public final LottieAnimationView heartLottieView;
    public final TextView likeCountText;
    public final ImageView likeIcon;
    public final LottieAnimationView likeLottieView;
    public final ImageView postImage;
    public final ImageView submitButton;
    public final CircularProgressIndicator sendProgress;
    public final CircularProgressIndicator progressBar;
    /**
     * editModeView is the cancelReplyButton view, so text or visibility set for edit mode appears
     * on the cancel-reply text.
     */
    public final TextView editModeView;
    public final TextView authorNameText;
    public final TextView commentCountText;
    public final TextView timeText;
    public final ShapeableImageView avatarImage;
    public final ImageView photoImage;
    public final TextView heartCountView;
    public final ImageView heartIconView;
    /**
     * heartButton and heartIconView both point at heartIcon, and likeButton and likeIconView both
     * point at likeIcon. A click listener set through a button name therefore sits on the icon
     * itself.
     */
    public final ImageView heartButton;
    public final TextView likeCountView;
    public final ImageView likeIconView;
    public final ImageView likeButton;

    public PostDetailBinding(ConstraintLayout root, ShapeableImageView authorAvatar, TextView authorName, ImageView backButton, TextView cancelReplyButton, TextView captionText, ImageView sendButton, TextView commentCount, EditText commentInput, CircularProgressIndicator commentProgress, RecyclerView commentsRecycler, TextView dateText, TextView heartCountText, ImageView heartIcon, LottieAnimationView heartLottieView, TextView likeCountText, ImageView likeIcon, LottieAnimationView likeLottieView, ImageView postImage) {
        this.root = root;
        this.authorAvatar = authorAvatar;
        this.authorName = authorName;
        this.backButton = backButton;
        this.cancelReplyButton = cancelReplyButton;
        this.captionText = captionText;
        this.sendButton = sendButton;
        this.commentCount = commentCount;
        this.commentInput = commentInput;
        this.commentProgress = commentProgress;
        this.commentsRecycler = commentsRecycler;
        this.dateText = dateText;
        this.heartCountText = heartCountText;
        this.heartIcon = heartIcon;
        this.heartLottieView = heartLottieView;
        this.likeCountText = likeCountText;
        this.likeIcon = likeIcon;
        this.likeLottieView = likeLottieView;
        this.postImage = postImage;
        // Each remaining assignment only re-points an existing view, for example submitButton to
        // sendButton. No argument is checked, so a null argument leaves its aliases null too.
        this.submitButton = sendButton;
        this.sendProgress = commentProgress;
        this.progressBar = commentProgress;
        this.editModeView = cancelReplyButton;
        this.authorNameText = authorName;
        this.commentCountText = commentCount;
        this.timeText = dateText;
        this.avatarImage = authorAvatar;
        this.photoImage = postImage;
        this.heartCountView = heartCountText;
        this.heartIconView = heartIcon;
        this.heartButton = heartIcon;
        this.likeCountView = likeCountText;
        this.likeIconView = likeIcon;
        this.likeButton = likeIcon;
    }
}
