/*
 * Holds one image row; imageView stays null until ImageAdapter.onCreateViewHolder assigns it.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
    }
}
