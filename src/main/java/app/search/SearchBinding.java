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
    public final ShapeableImageView first;
    public final TextView second;
    public final TextView third;
    public final TextView fourth;
    public final ShapeableImageView avatar;
    public final TextView title;
    public final TextView body;
    public final TextView date;
    public final int kind;

    public SearchBinding(View root, ShapeableImageView first, TextView second, TextView third, TextView fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.avatar = first;
        this.title = second;
        this.body = third;
        this.date = fourth;
        this.kind = kind;
    }

    public EditText searchInput;
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;
    public ImageView backButton;
    public ImageView clearButton;

    /** The search screen. */
    public static SearchBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_search, null, false);
        SearchBinding binding = new SearchBinding(root, null, null, null, null, 0);
        binding.searchInput = root.findViewById(R.id.search_input);
        binding.recyclerView = root.findViewById(R.id.search_results);
        binding.shimmerLayout = root.findViewById(R.id.search_shimmer);
        binding.backButton = root.findViewById(R.id.search_back);
        binding.clearButton = root.findViewById(R.id.search_clear);
        return binding;
    }
}
