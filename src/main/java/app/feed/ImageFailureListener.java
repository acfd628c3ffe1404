/*
 * Task failure callback that enables its ImageView again. ReactionViewHolder.addReaction attaches
 * it with kind 0 so that a reaction button it disabled can be tapped again after the write fails.
 */
package app.feed;

import android.widget.ImageView;

import com.google.android.gms.tasks.OnFailureListener;

public final class ImageFailureListener implements OnFailureListener {
    public final ImageView view;
    public final int kind;

    public ImageFailureListener(ImageView imageView, int i) {
        this.kind = i;
        this.view = imageView;
    }


    @Override
    public final void onFailure(Exception exception) {
        int i = this.kind;
        ImageView imageView = this.view;
        if (i == 0) {
            W4.h.f(exception, "it");
            imageView.setEnabled(true);

        } else {
            W4.h.f(exception, "it");
            imageView.setEnabled(true);
        }
    }
}
