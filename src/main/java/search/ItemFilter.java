package search;

import android.widget.Filter;

import app.feed.ImageAdapter;
import app.model.TeleseryeModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * ImageAdapter's text filter: keeps the entries whose title contains the typed text, ignoring
 * case, out of the adapter's full copy (filteredItems), and shows them through the adapter's list.
 * Empty text shows every entry again.
 */
public final class ItemFilter extends Filter {
    public final ImageAdapter adapter;

    public ItemFilter(ImageAdapter imageAdapter) {
        this.adapter = imageAdapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence constraint) {
        String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList matches = new ArrayList();
        for (Object item : this.adapter.filteredItems) {
            if (((TeleseryeModel) item).title.toLowerCase(Locale.ROOT).contains(text)) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        this.adapter.items.clear();
        this.adapter.items.addAll((ArrayList) results.values);
        this.adapter.notifyDataSetChanged();
    }
}
