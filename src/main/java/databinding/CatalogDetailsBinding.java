package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of activity_catalog_details. The back control is held as likeButton, the like control as dislikeButton and the dislike control as playButton: the names the screen's listeners use. */
public final class CatalogDetailsBinding {
    public final LinearLayout root;
    public final TextView airTimeText;
    public final ImageView likeButton;
    public final ImageView thumbnailImage;
    public final LinearLayout dislikeButton;
    public final TextView dislikeCountText;
    public final LinearLayout playButton;
    public final TextView likeCountText;
    public final TextView titleText;

    public CatalogDetailsBinding(LinearLayout root, TextView airTimeText, ImageView likeButton, ImageView thumbnailImage, LinearLayout dislikeButton, TextView dislikeCountText, LinearLayout playButton, TextView likeCountText, TextView titleText) {
        this.root = root;
        this.airTimeText = airTimeText;
        this.likeButton = likeButton;
        this.thumbnailImage = thumbnailImage;
        this.dislikeButton = dislikeButton;
        this.dislikeCountText = dislikeCountText;
        this.playButton = playButton;
        this.likeCountText = likeCountText;
        this.titleText = titleText;
    }
}
