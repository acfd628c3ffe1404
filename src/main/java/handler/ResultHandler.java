/*
 * Acts as a Function1 chosen by kind: kind 1 opens the picked user's UserHomeActivity from an
 * ActiveUsersListActivity, and every other kind closes an EditPostActivity with RESULT_OK. The
 * activity field must match the kind, because each branch casts it to its own screen.
 */
package handler;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.prirotec.libangan.ActiveUsersListActivity;
import com.prirotec.libangan.EditPostActivity;
import com.prirotec.libangan.UserHomeActivity;

import app.feed.ActiveUserListItem;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1: a tapped row of the active users list opens that user's home page. Kind 3: the edited
 * post is saved, so EditPostActivity returns RESULT_OK and closes.
 */
public final class ResultHandler implements Function1 {
    public final Object activity;
    public final int kind;

    public ResultHandler(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1: {
                ActiveUsersListActivity activity = (ActiveUsersListActivity) this.activity;
                String uid = ((ActiveUserListItem) value).uid;
                // When c5.f_2.f0 returns true for this uid, only the toast appears and no screen
                // is started.
                if (c5.f_2.f0(uid)) {
                    Toast.makeText(activity, "User profile not available.", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(activity, UserHomeActivity.class);
                    intent.putExtra("extra_user_id", uid);
                    activity.startActivity(intent);
                }
                break;
            }
            default: {
                EditPostActivity activity = (EditPostActivity) this.activity;
                // setResult comes before finish, so the screen that started the editor receives
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            }
        }
        // Function1 must return a value, so both paths return Unit.
        return kotlin.Unit.INSTANCE;
    }
}
