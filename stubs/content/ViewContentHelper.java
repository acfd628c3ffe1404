// Stand-in for androidx.core.view.ViewCompat.performReceiveContent (under the name content.ViewContentHelper): hands
// the content to the view's receiver and returns what it did not consume (null when it took everything).
package content;

import android.view.ContentInfo;
import android.view.View;

public final class ViewContentHelper {
    private ViewContentHelper() {
    }

    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfo remaining = view.performReceiveContent(payload.info);
        return remaining == null ? null : new ContentPayload(remaining);
    }
}
