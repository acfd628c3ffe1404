/*
 * Reports a failed account task on a MainActivity in one of two ways, chosen by the mode fixed at
 * construction. Mode 0 shows a short Toast. Any other value clears the navigation header by
 * passing three empty strings and false to bindNavHeader.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.prirotec.libangan.MainActivity;

import kotlin.jvm.internal.Intrinsics;

// Failure listener for account-related tasks.
// 0 = show a Toast; any other mode = call bindNavHeader with empty values.
public final class AccountFailureListener implements OnFailureListener {

    public final int mode;
    public final MainActivity activity;

    public AccountFailureListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {

        MainActivity activity = this.activity;

        // Both branches reject a null exception through checkNotNullParameter before touching the
        // activity, so a null argument throws instead of reaching the UI.
        switch (mode) {

            case 0:
                int i2 = MainActivity.NONE;
                Intrinsics.checkNotNullParameter(e, "it");
                Toast.makeText(activity,
                        "Unable to verify account. Please try again.", Toast.LENGTH_SHORT).show();

                break;

            default:
                int j2 = MainActivity.NONE;
                Intrinsics.checkNotNullParameter(e, "it");
                activity.bindNavHeader("", "", "", false);
                break;
        }
    }
}
