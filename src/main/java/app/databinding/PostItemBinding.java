/*
 * Holds the views of one post row as final references that the constructor sets once, so readers
 * need no lookups and no field can be reassigned later. Nothing here inflates or finds views; the
 * caller must locate each one first.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/** Views of item_post. */
public final class PostItemBinding {
    public final CardView root;
    public final ShapeableImageView authorAvatar;
    public final TextView authorNameText;
    public final TextView captionText;
    public final TextView commentCountText;
    public final ImageView openPostButton;
    public final TextView timeText;
    public final TextView heartCountText;
    public final ImageView heartButton;
    public final LottieAnimationView heartAnimation;
    public final TextView likeCountText;
    public final ImageView likeButton;
    public final LottieAnimationView likeAnimation;
    public final ImageView postImage;
    public final ImageView menuButton;

    /**
     * Each argument is stored as given with no null check, so a missing view fails only when it is
     * used. Many arguments share a type, so swapping two of them, such as captionText and
     * timeText, still compiles but fills the wrong view.
     */
    public PostItemBinding(CardView root, ShapeableImageView authorAvatar, TextView authorNameText, TextView captionText, TextView commentCountText, ImageView openPostButton, TextView timeText, TextView heartCountText, ImageView heartButton, LottieAnimationView heartAnimation, TextView likeCountText, ImageView likeButton, LottieAnimationView likeAnimation, ImageView postImage, ImageView menuButton) {
        this.root = root;
        this.authorAvatar = authorAvatar;
        this.authorNameText = authorNameText;
        this.captionText = captionText;
        this.commentCountText = commentCountText;
        this.openPostButton = openPostButton;
        this.timeText = timeText;
        this.heartCountText = heartCountText;
        this.heartButton = heartButton;
        this.heartAnimation = heartAnimation;
        this.likeCountText = likeCountText;
        this.likeButton = likeButton;
        this.likeAnimation = likeAnimation;
        this.postImage = postImage;
        this.menuButton = menuButton;
    }
}
