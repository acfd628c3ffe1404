package app.nav;

import android.content.Context;
import android.content.Intent;

import com.prirotec.libangan.UserHomeActivity;

/**
 * Builds the intent that opens a user's profile screen.
 */
public final class ProfileIntents {
    private ProfileIntents() {
    }

    // UserHomeActivity reads the uid back from the "extra_user_id" extra.
    public static Intent profileIntent(Context context, String uid) {
        Intent intent = new Intent(context, UserHomeActivity.class);
        intent.putExtra("extra_user_id", uid);
        return intent;
    }
}
