/*
 * Serves three callback roles, selected by kind: a window insets listener, a Guava Supplier, and a
 * bundle factory for an interface in the AppLovin ExoPlayer package. onApplyWindowInsets copies
 * the insets for type mask 7 onto the view's padding and passes the insets on. Its branches for
 * kinds 0 to 8 and the default branch all run the same padding steps, so every kind pads the view
 * the same way. fromBundle treats only kind 11 specially and sends every other kind to a second
 * factory. get throws for every kind, so an instance cannot act as a working Supplier.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.prirotec.libangan.CatalogDetails;
import com.prirotec.libangan.Disclaimer;
import com.prirotec.libangan.MainActivity;
import com.prirotec.libangan.OtherApp;
import com.prirotec.libangan.PrivacyPolicy;
import com.prirotec.libangan.SearchCatalog;
import com.prirotec.libangan.VideoPlayer;
import com.prirotec.libangan.VideoPlayerLive;
import com.prirotec.libangan.VideoPlayerMovies;
import com.prirotec.libangan.VideoPlayerYoutube;
import com.google.common.base.Supplier;

public final class InsetsPaddingListener implements androidx.core.view.OnApplyWindowInsetsListener, Supplier, com.applovin.exoplayer2.g_2.a_2 {
    /**
     * One value is shared by all three interfaces, and each method reads it on its own. 11 matters
     * only to fromBundle, and in onApplyWindowInsets any value gives the same result.
     */
    public final int kind;

    public InsetsPaddingListener(int i) {
        this.kind = i;
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Only 11 takes the first factory. Every other kind, including the ones used for insets,
        // reaches the a_3 factory.
        switch (this.kind) {
            case 11:
                return com.applovin.exoplayer2.h.a.a_2.a(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle);
        }
    }

    @Override // com.google.common.base.Supplier
    public Object get() {
        // No value is ever supplied: any call to get throws IllegalStateException whatever the
        // kind.
        throw new IllegalStateException();
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        // All ten branches run the same steps. A kind above 8 falls into the default branch and
        // pads the view just as kinds 0 to 8 do.
        switch (this.kind) {
            case 0:
                int i = CatalogDetails.DEFAULT_FLAGS;
                W4.h.f(view, "v");
                // Reads the insets for type mask 7. The check below only validates the result
                // before it is used.
                androidx.core.graphics.Insets systemBars = insets.getInsets(7);
                W4.h.e(systemBars, "getInsets(...)");
                // The four values go to setPadding in its left, top, right, bottom order and
                // replace whatever padding the view had.
                view.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d);
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            case 1:
                int i2 = Disclaimer.DEFAULT_THEME;
                W4.h.f(view, "v");
                androidx.core.graphics.Insets systemBars2 = insets.getInsets(7);
                W4.h.e(systemBars2, "getInsets(...)");
                view.setPadding(systemBars2.a, systemBars2.b, systemBars2.c, systemBars2.d);
                return insets;
            case 2:
                int i3 = MainActivity.NONE;
                W4.h.f(view, "v");
                androidx.core.graphics.Insets systemBars3 = insets.getInsets(7);
                W4.h.e(systemBars3, "getInsets(...)");
                view.setPadding(systemBars3.a, systemBars3.b, systemBars3.c, systemBars3.d);
                return insets;
            case 3:
                int i4 = OtherApp.DEFAULT_VALUE;
                W4.h.f(view, "v");
                androidx.core.graphics.Insets systemBars4 = insets.getInsets(7);
                W4.h.e(systemBars4, "getInsets(...)");
                view.setPadding(systemBars4.a, systemBars4.b, systemBars4.c, systemBars4.d);
                return insets;
            case 4:
                int i5 = PrivacyPolicy.INITIAL_FLAG;
                W4.h.f(view, "v");
                androidx.core.graphics.Insets systemBars5 = insets.getInsets(7);
                W4.h.e(systemBars5, "getInsets(...)");
                view.setPadding(systemBars5.a, systemBars5.b, systemBars5.c, systemBars5.d);
                return insets;
            case 5:
                int i6 = SearchCatalog.defaultSequence;
                W4.h.f(view, "v");
                androidx.core.graphics.Insets systemBars6 = insets.getInsets(7);
                W4.h.e(systemBars6, "getInsets(...)");
                view.setPadding(systemBars6.a, systemBars6.b, systemBars6.c, systemBars6.d);
                return insets;
            case 6:
                int i7 = VideoPlayer.defaultSpan;
                W4.h.f(view, "v");
                androidx.core.graphics.Insets systemBars7 = insets.getInsets(7);
                W4.h.e(systemBars7, "getInsets(...)");
                view.setPadding(systemBars7.a, systemBars7.b, systemBars7.c, systemBars7.d);
                return insets;
            case 7:
                int i8 = VideoPlayerLive.DEFAULT_VALUE;
                W4.h.f(view, "v");
                androidx.core.graphics.Insets systemBars8 = insets.getInsets(7);
                W4.h.e(systemBars8, "getInsets(...)");
                view.setPadding(systemBars8.a, systemBars8.b, systemBars8.c, systemBars8.d);
                return insets;
            case 8:
                int i9 = VideoPlayerMovies.INITIAL_STATE;
                W4.h.f(view, "v");
                androidx.core.graphics.Insets systemBars9 = insets.getInsets(7);
                W4.h.e(systemBars9, "getInsets(...)");
                view.setPadding(systemBars9.a, systemBars9.b, systemBars9.c, systemBars9.d);
                return insets;
            default:
                int i10 = VideoPlayerYoutube.DEFAULT_VALUE;
                W4.h.f(view, "v");
                androidx.core.graphics.Insets systemBars10 = insets.getInsets(7);
                W4.h.e(systemBars10, "getInsets(...)");
                view.setPadding(systemBars10.a, systemBars10.b, systemBars10.c, systemBars10.d);
                return insets;
        }
    }
}
