// Stand-in for com.bumptech.glide.Glide under its R8-renamed name (b_2: b = getRetriever,
// d = with); hands on to Glide.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b_2 {
    private b_2() {
    }

    public static RequestManagerRetriever b(Context context) {
        return Glide.b(context);
    }

    public static RequestManager d(Context context) {
        return Glide.with(context);
    }
}
