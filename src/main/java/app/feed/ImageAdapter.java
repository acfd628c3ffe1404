/*
 * Shows one image per item of a list of TeleseryeModel objects in a RecyclerView and exposes an
 * ItemFilter for searching. onCreateViewHolder inflates an item view, stores its ImageView in an
 * ImageHolder and attaches a click dispatcher that carries the listener and the holder.
 * onBindViewHolder then passes the item's imageUrl through a Glide request chain whose last call
 * receives that ImageView.
 */
package app.feed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.TeleseryeModel;

import callback.ResultCallback;

import search.ItemFilter;

import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter implements Filterable {

    public final Activity activity;
    /**
     * Kept as passed in, not copied; the item count and binding both read this list.
     */
    public final ArrayList items;
    /**
     * A separate copy made once at construction, so later changes to items do not reach it.
     */
    public final ArrayList filteredItems;
    public final ItemFilter filter;
    public ResultCallback listener;

    public ImageAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
        this.filteredItems = new ArrayList(items);
        this.filter = new ItemFilter(this);
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    // Every position gets its own view type.
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558495, parent, false);
        // The listener is captured when each holder is created, so it must be set before the first
        // views are built; setting it later does not reach holders that already exist.
        final ResultCallback resultCallback = this.listener;
        final ImageHolder imageHolder = new ImageHolder(inflate);
        imageHolder.imageView = (ImageView) inflate.findViewById(2131362003);
        inflate.setOnClickListener(
                new app.ui.ClickDispatcher(3, resultCallback, imageHolder));
        return imageHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageHolder imageHolder = (ImageHolder) viewHolder;
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).n(
                ((TeleseryeModel) this.items.get(i)).imageUrl
        ).h()).g(2131230984)).C(imageHolder.imageView);
    }
}
