// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat (AndroidX Core): the content
// a keyboard commits, on the framework InputContentInfo (its URI, description, link and read
// permission).
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    private final InputContentInfo info;

    public InputContentInfoCompat(InputContentInfo info) {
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

    /** The framework InputContentInfo. */
    public Object unwrap() {
        return info;
    }
}
