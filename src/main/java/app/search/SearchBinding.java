/*
 * Holds views for two kinds of binding in one class. The constructor builds a row binding whose
 * three text views are reachable under both user-card and comment-row names. inflate builds the
 * search-screen binding, which looks up its five views by id and fills only those fields.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.prirotec.libangan.R;

/** Views of the user card (item_user_card) and the comment row (item_comment), whose kind is 11 and 12, and of the search screen (activity_search). */
public final class SearchBinding {
    public final View root;
    public final ShapeableImageView avatar;
    // The user card's texts.
    public final TextView countryText;
    public final TextView descriptionText;
    public final TextView nameText;
    // The comment row's texts, in the same places.
    public final TextView title;
    public final TextView body;
    public final TextView date;
    /**
     * inflate sets this to 0 and passes null for avatar and all three row text views.
     */
    public final int kind;

    /**
     * Each text argument goes to two fields, so countryText and title are the same view, as are
     * descriptionText and body, and nameText and date.
     */
    public SearchBinding(View root, ShapeableImageView avatar, TextView countryOrTitle, TextView descriptionOrBody, TextView nameOrDate, int kind) {
        this.root = root;
        this.avatar = avatar;
        this.countryText = countryOrTitle;
        this.descriptionText = descriptionOrBody;
        this.nameText = nameOrDate;
        this.title = countryOrTitle;
        this.body = descriptionOrBody;
        this.date = nameOrDate;
        this.kind = kind;
    }

    /**
     * Only inflate assigns these, so they stay null on row bindings.
     */
    public EditText searchInput;
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;
    public ImageView backButton;
    public ImageView clearButton;

    /** The search screen. */
    public static SearchBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root comes back detached and the caller has to
        // attach it.
        View root = inflater.inflate(R.layout.activity_search, null, false);
        SearchBinding binding = new SearchBinding(root, null, null, null, null, 0);
        // If the layout lacks one of these ids, findViewById returns null and the field stays
        // null.
        binding.searchInput = root.findViewById(R.id.search_input);
        binding.recyclerView = root.findViewById(R.id.search_results);
        binding.shimmerLayout = root.findViewById(R.id.search_shimmer);
        binding.backButton = root.findViewById(R.id.search_back);
        binding.clearButton = root.findViewById(R.id.search_clear);
        return binding;
    }
}
