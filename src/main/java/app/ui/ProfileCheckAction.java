/*
 * Reacts to a loaded profile DocumentSnapshot for MainActivity. Mode 0 sends the user to
 * UserHomeActivity when the document exists and to CreateProfileActivity when it does not. Any
 * other mode fills the navigation header from the document's displayName, describe and imageUrl
 * fields, or clears it when the document is missing. The return value is Unit in every case.
 */
package app.ui;

import android.content.Intent;

import com.prirotec.libangan.CreateProfileActivity;
import com.prirotec.libangan.MainActivity;
import com.prirotec.libangan.R;
import com.prirotec.libangan.UserHomeActivity;

import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Handles the profile document loaded for MainActivity; mode selects the action. */
public final class ProfileCheckAction implements Function1 {
    public final int mode;
    public final MainActivity activity;

    public ProfileCheckAction(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * obj must be a DocumentSnapshot in both modes. The method always returns Unit, because
     * Function1 has to return a value.
     */
    @Override
    public final Object invoke(final Object obj) {
        Object result = Unit.INSTANCE;
        final MainActivity activity = this.activity;
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                final DocumentSnapshot dSnapshot = (DocumentSnapshot) obj;
                int i = MainActivity.NONE;
                // Only whether the document exists decides the target; this mode reads none of its
                // fields.
                if (dSnapshot.exists()) {
                    Intent intent = new Intent(activity, UserHomeActivity.class);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, CreateProfileActivity.class);
                    activity.startActivity(intent);
                }
                return result;
            }
            default: {
                final DocumentSnapshot dSnapshot = (DocumentSnapshot) obj;
                int i = MainActivity.NONE;
                boolean exists = dSnapshot.exists();
                String str = "";
                if (exists) {
                    // Missing fields get defaults, so bindNavHeader never receives null: the brand
                    // string for the name, and empty strings for describe and imageUrl. A document
                    // with only displayName set binds that name, two empty strings and true.
                    String displayName = dSnapshot.getString("displayName");
                    if (displayName == null) {
                        displayName = activity.getString(R.string.brand_libangan);
                        Intrinsics.checkNotNullExpressionValue(displayName, "getString(...)");
                    }
                    String describe = dSnapshot.getString("describe");
                    if (describe == null) {
                        describe = "";
                    }
                    String imageUrl = dSnapshot.getString("imageUrl");
                    if (imageUrl != null) {
                        str = imageUrl;
                    }
                    activity.bindNavHeader(displayName, describe, str, true);
                } else {
                    // A missing document blanks all three texts and passes false, with no
                    // brand-name fallback.
                    activity.bindNavHeader("", "", "", false);
                }
                return result;
            }
        }
    }
}
