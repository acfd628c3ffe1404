// Stand-in for Glide's com.bumptech.glide.request.target.CustomTarget (R8-renamed members:
// shareBitmap = onResourceReady, onDrawableCleared = onLoadCleared, loadFailed = onLoadFailed):
// what a request hands its result to when it has no view.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget {
    /** The loaded image: a Bitmap after asBitmap(), else a Drawable. */
    public abstract void shareBitmap(Object resource);

    public abstract void onDrawableCleared(Drawable placeholder);

    /** The image could not be had; errorDrawable is the request's error drawable, or null. */
    public void loadFailed(Drawable errorDrawable) {
    }
}
