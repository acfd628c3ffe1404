// Stand-in for two androidx.core classes R8 merged under the name input.ContentRequest: InputContentInfoCompat (the
// content a keyboard commits; field content = its implementation) and ContentInfoCompat.BuilderCompat31Impl
// (ctor(clip, source): the builder used from API 31 on, building a framework ContentInfo).
package input;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.inputmethod.InputContentInfo;

public class ContentRequest implements content.ContentBuilder {
    public final Object content;
    private final ContentInfo.Builder builder;

    public ContentRequest(ClipData clip, int source) {
        this.content = null;
        this.builder = new ContentInfo.Builder(clip, source);
    }

    public ContentRequest(InputContentInfo info) {
        this.content = new inputcompat.ContentInfoSource(info);
        this.builder = null;
    }

    @Override
    public content.ContentBuilder setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
        return this;
    }

    @Override
    public content.ContentBuilder setExtras(Bundle extras) {
        builder.setExtras(extras);
        return this;
    }

    @Override
    public content.ContentPayload build() {
        return new content.ContentPayload(builder.build());
    }
}
