// Stand-in for com.bumptech.glide.RequestManager (Glide; R8-renamed member n = load): starts a
// request for a model (a URL, a Uri, a file path or a resource id) as a drawable or a bitmap.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    private final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, true);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<Drawable>(context, false).load(model);
    }

    public RequestBuilder<Drawable> n(Object model) {
        return load(model);
    }
}
