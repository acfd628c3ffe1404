/*
 * Holds the views of one post card in final fields for callers to fill. The constructor stores
 * each argument unchanged and does no lookup, so the caller supplies all fourteen views in
 * parameter order.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/** Views of post_card. */
public final class PostCardBinding {
    public final CardView root;
    public final ShapeableImageView avatarView;
    public final TextView nameView;
    public final TextView captionView;
    public final TextView commentCountView;
    public final ImageView commentButton;
    public final TextView dateView;
    public final TextView heartCountView;
    public final ImageView heartButton;
    /**
     * heartLottie and likeLottie are views separate from the heartButton and likeButton icons.
     */
    public final LottieAnimationView heartLottie;
    public final TextView likeCountView;
    public final ImageView likeButton;
    public final LottieAnimationView likeLottie;
    public final ImageView photoView;

    /**
     * The compiler cannot tell apart arguments of the same type, such as the five TextViews or the
     * heart and like pairs, so their order must match this parameter list.
     */
    public PostCardBinding(CardView root, ShapeableImageView avatarView, TextView nameView, TextView captionView, TextView commentCountView, ImageView commentButton, TextView dateView, TextView heartCountView, ImageView heartButton, LottieAnimationView heartLottie, TextView likeCountView, ImageView likeButton, LottieAnimationView likeLottie, ImageView photoView) {
        this.root = root;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.captionView = captionView;
        this.commentCountView = commentCountView;
        this.commentButton = commentButton;
        this.dateView = dateView;
        this.heartCountView = heartCountView;
        this.heartButton = heartButton;
        this.heartLottie = heartLottie;
        this.likeCountView = likeCountView;
        this.likeButton = likeButton;
        this.likeLottie = likeLottie;
        this.photoView = photoView;
    }
}
