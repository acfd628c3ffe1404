// Stand-in for androidx.core.view.ContentInfoCompat.Builder (under the name content.ContentBuilder): collects a clip,
// its source, a link URI and extras into a ContentPayload.
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ContentBuilder setLinkUri(Uri linkUri);

    ContentBuilder setExtras(Bundle extras);

    ContentPayload build();
}
