package search;

import android.widget.Filter;

import app.feed.ImageAdapter;
import app.model.TeleseryeModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Narrows the search screen's list to the titles that contain the typed text. The adapter's
 * filteredItems keeps the full list; its items get the matches.
 */
public final class ItemFilter extends Filter {
    private final ImageAdapter adapter;

    public ItemFilter(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    // Blank text matches everything; otherwise the match ignores case and surrounding spaces.
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList matches = new ArrayList();
        String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        for (Object item : adapter.filteredItems) {
            String title = ((TeleseryeModel) item).title;
            if (text.isEmpty() || title.toLowerCase(Locale.ROOT).contains(text)) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.items.clear();
        adapter.items.addAll((ArrayList) results.values);
        adapter.notifyDataSetChanged();
    }
}
