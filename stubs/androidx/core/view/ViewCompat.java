// Stand-in for androidx.core.view.ViewCompat (AndroidX Core): sets a view's window-insets listener
// and hands content to a view's receiver. sViewPropertyAnimatorMap is its static map, which the
// code reads only to have ViewCompat initialised.
package androidx.core.view;

import android.view.ContentInfo;
import android.view.View;

import java.util.WeakHashMap;

public class ViewCompat {
    public static final WeakHashMap sViewPropertyAnimatorMap = new WeakHashMap();

    private ViewCompat() {
    }

    /** The listener gets the view's window insets and returns the insets to pass on. */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).toWindowInsets());
        view.requestApplyInsets();
    }

    /** Returns what the view's receiver did not consume (null when it took everything). */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        ContentInfo remaining = view.performReceiveContent(payload.info);
        return remaining == null ? null : new ContentInfoCompat(remaining);
    }
}
