// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompatImpl (under the name content.ContentBuilderImpl;
// fields clip and source set directly): the builder used below API 31.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class ContentBuilderImpl implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public ContentBuilder setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
        return this;
    }

    @Override
    public ContentBuilder setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new android.view.ContentInfo.Builder(clip, source)
                .setLinkUri(linkUri).setExtras(extras).build());
    }
}
