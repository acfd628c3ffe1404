/*
 * Success callback for the post edit screen, implemented as a Kotlin Function1 that returns Unit.
 * The constructor used fixes the action. (activity, string) gives 0: it takes an upload's download
 * Uri and saves the post with its string form. (string, activity) gives 1: it compares
 * doc.f("uid") against the stored string and closes the screen on a mismatch.
 */
package app.ui;

import android.net.Uri;
import android.widget.Toast;

import com.prirotec.libangan.EditPostActivity;

import W4.h;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.firebase.firestore.DocumentSnapshot;

public final class PostResultHandler implements Function1 {
    public final int action;
    public final EditPostActivity activity;
    /**
     * Holds the caption for action 0; for action 1 it holds the value the fetched document is
     * compared with.
     */
    public final String caption;

    public PostResultHandler(EditPostActivity editPostActivity, String str) {
        this.action = 0;
        this.activity = editPostActivity;
        this.caption = str;
    }

    @Override public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EditPostActivity activity = this.activity;
        String str = this.caption;
        switch (this.action) {
            case 0:
                Uri downloadUrl = (Uri) obj;
                int i = EditPostActivity.DEFAULT_VALUE;
                String imageUrl = downloadUrl.toString();
                h.e(imageUrl, "toString(...)");
                activity.updatePost(imageUrl, str);
                break;
            default:
                DocumentSnapshot doc = (DocumentSnapshot) obj;
                int i2 = EditPostActivity.DEFAULT_VALUE;
                if (!h.a(doc.f("uid"), str)) {
                    Toast.makeText(activity, "You can only edit your own posts", 0).show();
                    activity.finish();
                    break;
                }
                break;
        }
        return unit;
    }

    public PostResultHandler(String str, EditPostActivity editPostActivity) {
        this.action = 1;
        this.caption = str;
        this.activity = editPostActivity;
    }
}
