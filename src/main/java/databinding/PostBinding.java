/*
 * Gathers the post editor's views. inflate builds the layout without a parent, finds seven views
 * by id and passes them with the root to the constructor. The constructor stores those eight and
 * exposes six more names that point at the same objects. A listener or text set through one name
 * is therefore seen through its twin.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.prirotec.libangan.R;

/** Views of activity_post_editor, for writing a new post and editing one. */
public final class PostBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final EditText captionInput;
    public final ImageView postImage;
    public final LinearLayout photoButton;
    public final LinearLayout submitButton;
    public final TextView submitText;
    public final ImageView imageButton;
    public final ImageView photoPreview;
    public final ImageView imageView;
    public final LinearLayout publishButton;
    public final LinearLayout discardButton;
    public final TextView publishLabel;

    public PostBinding(ConstraintLayout root, ImageView backButton, TextView titleText, EditText captionInput, ImageView postImage, LinearLayout photoButton, LinearLayout submitButton, TextView submitText) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.captionInput = captionInput;
        this.postImage = postImage;
        this.photoButton = photoButton;
        this.submitButton = submitButton;
        this.submitText = submitText;
        // imageButton is the same view as backButton, and photoPreview and imageView are both
        // postImage.
        this.imageButton = backButton;
        this.photoPreview = postImage;
        this.imageView = postImage;
        // publishButton shares the photoButton view (add_photo_button), while discardButton and
        // publishLabel share the submit button and label (publish_button, publish_label).
        this.publishButton = photoButton;
        this.discardButton = submitButton;
        this.publishLabel = submitText;
    }

    public static PostBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_post_editor, null, false);
        // An id missing from the layout gives a null field, and its aliases are null as well.
        return new PostBinding((ConstraintLayout) root, root.findViewById(R.id.editor_close_button), root.findViewById(R.id.editor_title), root.findViewById(R.id.caption_input), root.findViewById(R.id.photo_preview), root.findViewById(R.id.add_photo_button), root.findViewById(R.id.publish_button), root.findViewById(R.id.publish_label));
    }
}
