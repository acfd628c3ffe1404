/*
 * Opens UserHomeActivity for the author of a post when a view on the post screen is clicked. If
 * the post's uid fails the c5.f_2.f0 test, it shows a short toast instead. The activity serves as
 * the context for both the intent and the toast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.prirotec.libangan.PostDetailActivity;
import com.prirotec.libangan.UserHomeActivity;
import app.model.SocialPost;

/**
 * Both kinds run the same steps. The uid of the SocialPost in post selects the
 * profile that opens.
 */
public final class UserProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final SocialPost post;
    public final PostDetailActivity activity;

    public UserProfileClickListener(SocialPost socialPost, PostDetailActivity postDetailActivity, int i) {
        this.kind = i;
        this.post = socialPost;
        this.activity = postDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        // The activity is used directly as the Context, both to start the new screen and to show
        // the toast.
        Context context = this.activity;
        SocialPost post = this.post;
        switch (this.kind) {
            case 0:
                int i = PostDetailActivity.INITIAL_FLAG;
                String str2 = post.uid;
                // If f0 returns true for the uid, the launch is skipped and the toast is shown
                // instead.
                if (!c5.f_2.f0(str2)) {
                    W4.h.f(context, "context");
                    Intent intent = new Intent(context, UserHomeActivity.class);
                    // The null and f0 checks are repeated before putExtra. The activity is started
                    // whether or not the extra is added.
                    if (str2 != null && !c5.f_2.f0(str2)) {
                        intent.putExtra("extra_user_id", str2);
                    }
                    // The launch is made from an Activity context, so the intent needs no new-task
                    // flag.
                    context.startActivity(intent);
                    return;
                }
                str = "User profile not available.";
                // Duration 0 is Toast.LENGTH_SHORT, and the user stays on the post screen.
                Toast.makeText(context, str, 0).show();
                return;
            default:
                int i2 = PostDetailActivity.INITIAL_FLAG;
                String str3 = post.uid;
                if (!c5.f_2.f0(str3)) {
                    W4.h.f(context, "context");
                    Intent intent2 = new Intent(context, UserHomeActivity.class);
                    if (str3 != null && !c5.f_2.f0(str3)) {
                        intent2.putExtra("extra_user_id", str3);
                    }
                    context.startActivity(intent2);
                    return;
                }
                str = "User profile not available.";
                Toast.makeText(context, str, 0).show();
                return;
        }
    }
}
