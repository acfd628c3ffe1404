// Stand-in for com.bumptech.glide.Glide (Glide image loader; R8-renamed member b = getRetriever):
// the entry point that hands out a RequestManager for a context.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class Glide {
    private static final RequestManagerRetriever RETRIEVER = new RequestManagerRetriever();

    private Glide() {
    }

    public static RequestManagerRetriever b(Context context) {
        return RETRIEVER;
    }

    public static RequestManager with(Context context) {
        return b(context).b(context);
    }
}
