// Stand-in for androidx.core.view.WindowInsetsCompat (AndroidX Core): wraps the framework
// WindowInsets; type masks are the framework's WindowInsets.Type bits.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
    private final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public Insets getInsets(int typeMask) {
        android.graphics.Insets i = insets.getInsets(typeMask);
        return new Insets(i.left, i.top, i.right, i.bottom);
    }
}
