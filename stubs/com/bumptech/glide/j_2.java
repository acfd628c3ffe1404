// Stand-in for com.bumptech.glide.RequestBuilder under its R8-renamed name (j_2), the type every
// request is made as, so that callers of either name can cast to it; the behaviour is in
// RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public class j_2<TranscodeType> extends RequestBuilder<TranscodeType> {
    j_2(Context context, boolean asBitmap) {
        super(context, asBitmap);
    }
}
