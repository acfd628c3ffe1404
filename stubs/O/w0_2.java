// Stand-in for androidx.core.view.WindowInsetsCompat (R8-renamed as O.w0_2; field a = its implementation, whose
// f(typeMask) = getInsets): wraps the framework WindowInsets; type masks are the framework's WindowInsets.Type bits.
package O;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class w0_2 {
    public final Impl a;

    public w0_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public WindowInsets toWindowInsets() {
        return a.insets;
    }

    public static final class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public G.e_2 f(int typeMask) {
            Insets i = insets.getInsets(typeMask);
            return new G.e_2(i.left, i.top, i.right, i.bottom);
        }
    }
}
