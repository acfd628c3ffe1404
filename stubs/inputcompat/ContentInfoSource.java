// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat's implementation (under the name
// inputcompat.ContentInfoSource): the framework InputContentInfo's URI, description, link and read permission.
package inputcompat;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoSource {
    private final InputContentInfo info;

    public ContentInfoSource(InputContentInfo info) {
        this.info = info;
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    public void requestPermission() {
        info.requestPermission();
    }

    public Object getInfo() {
        return info;
    }
}
