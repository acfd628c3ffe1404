// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever (Glide; R8-renamed members b and
// c = get for a context and for an activity): gives the RequestManager that loads for a context.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class RequestManagerRetriever {
    public RequestManager b(Context context) {
        return new RequestManager(context);
    }

    public RequestManager c(Context context) {
        return b(context);
    }
}
