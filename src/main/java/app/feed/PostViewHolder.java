/*
 * Holder for a simple post row that finds the photo, name, caption and like button once at
 * construction, so binding code can use the fields without repeated lookups. Each findViewById
 * result goes through W4.h.e before its cast, and a cast throws if the layout uses another view
 * type for that id. A VideoPlayerClickListener built with 3 is set on the whole row.
 */
package app.feed;

import com.prirotec.libangan.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.VideoPlayerClickListener;

public final class PostViewHolder extends RecyclerView.ViewHolder {
    public final ImageView photoView;
    public final TextView nameView;
    public final TextView captionView;
    public final Button likeButton;

    public PostViewHolder(View view) {
        super(view);
        View photoRef = view.findViewById(R.id.postPhotoView);
        W4.h.e(photoRef, "findViewById(...)");
        photoView = (ImageView) photoRef;

        View nameRef = view.findViewById(R.id.postNameView);
        W4.h.e(nameRef, "findViewById(...)");
        nameView = (TextView) nameRef;

        View captionRef = view.findViewById(R.id.postCaptionView);
        W4.h.e(captionRef, "findViewById(...)");
        captionView = (TextView) captionRef;

        View buttonRef = view.findViewById(R.id.postLikeButton);
        W4.h.e(buttonRef, "findViewById(...)");
        likeButton = (Button) buttonRef;

        view.setOnClickListener(new VideoPlayerClickListener(3));
    }

    public static final int INSTANCE = 0;
}
