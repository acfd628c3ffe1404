/*
 * Gathers the profile editor's views. inflate builds activity_profile_editor with no parent, finds
 * ten children by id and passes them with the root to the constructor. The constructor stores
 * those eleven and sets six more fields to the same objects under other names. Code using either
 * set of names reaches the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.prirotec.libangan.R;

/** Views of activity_profile_editor, for creating a profile and updating one. */
public final class ProfileBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final ShapeableImageView avatarImage;
    public final LinearLayout pickImageButton;
    public final EditText nameInput;
    public final EditText countryInput;
    public final EditText describeInput;
    public final ProgressBar progressBar;
    public final LinearLayout saveButton;
    public final TextView saveButtonText;
    public final ImageView photoButton;
    public final ShapeableImageView profileImage;
    public final LinearLayout cancelButton;
    public final EditText displayNameInput;
    public final EditText occupationInput;
    public final TextView saveLabel;

    public ProfileBinding(ConstraintLayout root, ImageView backButton, TextView titleText, ShapeableImageView avatarImage, LinearLayout pickImageButton, EditText nameInput, EditText countryInput, EditText describeInput, ProgressBar progressBar, LinearLayout saveButton, TextView saveButtonText) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.pickImageButton = pickImageButton;
        this.nameInput = nameInput;
        this.countryInput = countryInput;
        this.describeInput = describeInput;
        this.progressBar = progressBar;
        this.saveButton = saveButton;
        this.saveButtonText = saveButtonText;
        // photoButton is the back button view (profile_close_button), not a separate photo
        // control.
        this.photoButton = backButton;
        this.profileImage = avatarImage;
        // cancelButton is the pickImageButton view (choose_photo_button). Setting a click listener
        // through one name replaces the listener set through the other.
        this.cancelButton = pickImageButton;
        this.displayNameInput = nameInput;
        // occupationInput shares describeInput; countryInput has no alias.
        this.occupationInput = describeInput;
        this.saveLabel = saveButtonText;
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_profile_editor, null, false);
        // The argument order must follow the constructor. The three EditTexts in particular differ
        // only by position, so swapping name_input and describe_input would compile without any
        // warning.
        return new ProfileBinding((ConstraintLayout) root, root.findViewById(R.id.profile_close_button), root.findViewById(R.id.profile_editor_title), root.findViewById(R.id.profile_photo), root.findViewById(R.id.choose_photo_button), root.findViewById(R.id.name_input), root.findViewById(R.id.country_input), root.findViewById(R.id.describe_input), root.findViewById(R.id.profile_progress), root.findViewById(R.id.save_profile_button), root.findViewById(R.id.save_profile_label));
    }
}
