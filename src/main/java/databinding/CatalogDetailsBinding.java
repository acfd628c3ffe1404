/*
 * Holds the catalog details screen's views in final fields. The constructor stores each argument
 * as given and does no lookup or inflation, so the caller must find the views and pass them in
 * order.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of activity_catalog_details. */
public final class CatalogDetailsBinding {
    public final LinearLayout root;
    public final TextView airTimeText;
    public final ImageView backButton;
    public final ImageView thumbnailImage;
    public final LinearLayout likeButton;
    public final TextView dislikeCountText;
    public final LinearLayout dislikeButton;
    public final TextView likeCountText;
    public final TextView titleText;

    /**
     * Several parameters share the TextView or LinearLayout type, so swapping two of them, such as
     * the like and dislike counts, compiles but binds the wrong view.
     */
    public CatalogDetailsBinding(LinearLayout root, TextView airTimeText, ImageView backButton, ImageView thumbnailImage, LinearLayout likeButton, TextView dislikeCountText, LinearLayout dislikeButton, TextView likeCountText, TextView titleText) {
        this.root = root;
        this.airTimeText = airTimeText;
        this.backButton = backButton;
        this.thumbnailImage = thumbnailImage;
        this.likeButton = likeButton;
        this.dislikeCountText = dislikeCountText;
        this.dislikeButton = dislikeButton;
        this.likeCountText = likeCountText;
        this.titleText = titleText;
    }
}
