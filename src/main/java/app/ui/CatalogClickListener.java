/*
 * Handles a click on the catalog details screen in one of three ways chosen by branch: a back
 * navigation, a like vote or a dislike vote. A vote launches a CategoryLoader on a new
 * IO-dispatcher coroutine scope, labelled "liked" or "disliked". Then, on the calling thread, it
 * disables both vote buttons, bumps the matching counter held on the CatalogDetails instance,
 * writes that counter to its text view and shows a short toast. The binding and the counter must
 * already be set on the screen before a vote click; if either is null, W4.h.l is called and a null
 * is thrown.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.prirotec.libangan.CatalogDetails;
import databinding.CatalogDetailsBinding;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CatalogClickListener implements View.OnClickListener {
    // 0 goes back, 1 likes, anything else dislikes.
    public final int branch;
    /**
     * The screen each branch acts on. Branch 0 uses its back dispatcher, and the vote branches use
     * its binding and counters; it is also the context for the toasts.
     */
    public final CatalogDetails details;

    public CatalogClickListener(CatalogDetails catalogTeleserye, int branch) {
        this.branch = branch;
        this.details = catalogTeleserye;
    }

    @Override
    public final void onClick(View view) {
        CatalogDetails catalogTeleserye = details;
        switch (branch) {
            case 0:
                int i = CatalogDetails.DEFAULT_FLAGS;
                // Delegates to the screen's OnBackPressedDispatcher, so any back callbacks
                // registered with that dispatcher receive the event.
                catalogTeleserye.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i2 = CatalogDetails.DEFAULT_FLAGS;
                catalogTeleserye.getClass();
                // The load is launched and not awaited, so the button and counter updates below
                // run at once, whether or not the load has finished or succeeded.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryLoader(catalogTeleserye, "liked", null));
                CatalogDetailsBinding binding = catalogTeleserye.binding;
                if (binding == null) {
                    W4.h.l("binding");
                    throw null;
                }
                // Both buttons are disabled whichever vote was cast, so one screen instance
                // accepts only a single vote.
                binding.dislikeButton.setEnabled(false);
                CatalogDetailsBinding binding2 = catalogTeleserye.binding;
                if (binding2 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                binding2.likeButton.setEnabled(false);
                Number liked = catalogTeleserye.likeCount;
                if (liked == null) {
                    W4.h.l("liked");
                    throw null;
                }
                // The count is read as a Number and stored back as an int, e.g. a stored 41
                // becomes 42.
                int likeCount = liked.intValue() + 1;
                catalogTeleserye.likeCount = likeCount;
                CatalogDetailsBinding binding3 = catalogTeleserye.binding;
                if (binding3 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                // Uses US grouping whatever the device locale, e.g. 1234 is shown as "1,234".
                binding3.likeCountText.setText(NumberFormat.getNumberInstance(Locale.US).format(Integer.valueOf(likeCount)));
                Toast.makeText(catalogTeleserye, "You liked this teleserye.", 0).show();
                return;
            default:
                int i3 = CatalogDetails.DEFAULT_FLAGS;
                catalogTeleserye.getClass();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryLoader(catalogTeleserye, "disliked", null));
                CatalogDetailsBinding binding4 = catalogTeleserye.binding;
                if (binding4 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                binding4.dislikeButton.setEnabled(false);
                CatalogDetailsBinding binding5 = catalogTeleserye.binding;
                if (binding5 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                binding5.likeButton.setEnabled(false);
                // Unlike the like path, the toast call here comes before the dislike counter is
                // read and updated.
                Toast.makeText(catalogTeleserye, "You disliked this teleserye.", 0).show();
                Number disliked = catalogTeleserye.dislikeCount;
                if (disliked == null) {
                    W4.h.l("disliked");
                    throw null;
                }
                int dislikeCount = disliked.intValue() + 1;
                catalogTeleserye.dislikeCount = dislikeCount;
                CatalogDetailsBinding binding6 = catalogTeleserye.binding;
                if (binding6 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                // Uses the same US grouping as the like count, e.g. 1000 is shown as "1,000".
                String formatted = NumberFormat.getNumberInstance(Locale.US).format(Integer.valueOf(dislikeCount));
                W4.h.e(formatted, "format(...)");
                binding6.dislikeCountText.setText(formatted);
                return;
        }
    }
}
