// Stand-in for Glide's com.bumptech.glide.request.target.CustomTarget under its R8-renamed name
// (image.ImageTarget; shareBitmap = onResourceReady, onDrawableCleared = onLoadCleared,
// loadFailed = onLoadFailed): what a request hands its result to when it has no view.
package image;

import android.graphics.drawable.Drawable;

public abstract class ImageTarget {
    /** The loaded image: a Bitmap after asBitmap(), else a Drawable. */
    public abstract void shareBitmap(Object resource);

    public abstract void onDrawableCleared(Drawable placeholder);

    /** The image could not be had; errorDrawable is the request's error drawable, or null. */
    public void loadFailed(Drawable errorDrawable) {
    }
}
