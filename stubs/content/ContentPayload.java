// Stand-in for androidx.core.view.ContentInfoCompat (under the name content.ContentPayload): wraps the framework
// ContentInfo (API 31).
package content;

import android.view.ContentInfo;

public final class ContentPayload {
    public final ContentInfo info;

    public ContentPayload(ContentInfo info) {
        this.info = info;
    }
}
