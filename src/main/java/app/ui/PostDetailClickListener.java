/*
 * Handles taps on the post detail screen, with the action fixed by the mode given at construction.
 * Like and heart taps pass their count view, icon, animation view, a resource id and a count field
 * name to animateLike. Sending a comment first checks the ban state, then reads and checks the
 * text. If replyTargetId is set, it updates that comment in Firestore. Otherwise it hands the text
 * to PostDetailCallback mode 2, which passes it with the loaded profile to submitComment.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Task;
import com.prirotec.libangan.PostDetailActivity;

import databinding.PostDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.CollectionReference;

// Click listener for the post detail screen.
// 0 = close, 1 = like, 2 = heart, 3 = send the comment, anything else = leave edit mode.
public final class PostDetailClickListener implements View.OnClickListener {

    public final int mode;
    public final PostDetailActivity activity;

    public PostDetailClickListener(PostDetailActivity postDetailActivity, int mode) {
        this.mode = mode;
        this.activity = postDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        PostDetailActivity activity = this.activity;
        // mode is fixed at construction; anything outside 0 to 3 leaves edit mode.
        switch (mode) {
            // Mode 0 only finishes the activity; nothing is saved.
            case 0:
                int i = PostDetailActivity.REQUEST_CODE;
                activity.finish();
                return;

            case 1:
                // Every binding read repeats the null check. binding must be set before any like,
                // heart or send tap, or the tap throws naming binding.
                PostDetailBinding postDetailBinding = activity.binding;
                if (postDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView textView = postDetailBinding.likeCountView;
                Intrinsics.checkNotNullExpressionValue(textView, "likeCountTV");
                PostDetailBinding postDetailBinding2 = activity.binding;
                if (postDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ImageView imageView = postDetailBinding2.likeIconView;
                Intrinsics.checkNotNullExpressionValue(imageView, "likeIconIV");
                PostDetailBinding postDetailBinding3 = activity.binding;
                if (postDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                LottieAnimationView lottieAnimationView = postDetailBinding3.likeLottieView;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "likeLottie");
                // The like and heart branches differ only in the views, the resource id and the
                // count field name they pass; animateLike does the work for both.
                activity.animateLike(2131886087, imageView, textView, lottieAnimationView, "likeCount");
                return;

            case 2:
                PostDetailBinding postDetailBinding4 = activity.binding;
                if (postDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView textView2 = postDetailBinding4.heartCountView;
                Intrinsics.checkNotNullExpressionValue(textView2, "heartCountTV");
                PostDetailBinding postDetailBinding5 = activity.binding;
                if (postDetailBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ImageView imageView2 = postDetailBinding5.heartIconView;
                Intrinsics.checkNotNullExpressionValue(imageView2, "heartIconIV");
                PostDetailBinding postDetailBinding6 = activity.binding;
                if (postDetailBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                LottieAnimationView lottieAnimationView2 = postDetailBinding6.heartLottieView;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "heartLottie");
                activity.animateLike(2131886085, imageView2, textView2, lottieAnimationView2, "heartCount");
                return;

            case 3:
                int i2 = PostDetailActivity.REQUEST_CODE;

                // A banned user gets a dialog, and the method returns before the text is read, so
                // nothing is written.
                if (ProfileSync.INSTANCE.isUserBanned()) {
                    new AlertDialog.Builder(activity)
                            .setTitle("Account Banned")
                            .setMessage("You are banned from posting comments. Please contact support if you believe this is an error.")
                            .setPositiveButton("OK", new DismissListener(3))
                            .show();
                    return;
                }

                PostDetailBinding postDetailBinding7 = activity.binding;
                if (postDetailBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The text comes from commentInput after passing through c5.f_2.n0. An empty
                // result shows a short toast and stops, so no Firestore call or profile fetch
                // runs.
                String obj = c5.f_2.n0(postDetailBinding7.commentInput.getText().toString()).toString();
                if (obj.length() == 0) {
                    Toast.makeText(activity, "Enter a comment", 0).show();
                    return;
                }

                // An existing comment id means the comment is updated in place
                String str = activity.replyTargetId;
                // In the edit path, the submit button is disabled and hidden (8 is GONE) and the
                // progress bar is shown (0 is VISIBLE) while the update runs, so a second tap
                // cannot start another update.
                if (str != null) {
                    PostDetailBinding postDetailBinding8 = activity.binding;
                    if (postDetailBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    postDetailBinding8.submitButton.setEnabled(false);
                    PostDetailBinding postDetailBinding9 = activity.binding;
                    if (postDetailBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    postDetailBinding9.submitButton.setVisibility(8);
                    PostDetailBinding postDetailBinding10 = activity.binding;
                    if (postDetailBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    postDetailBinding10.progressBar.setVisibility(0);
                    CollectionReference posts = activity.getFirestore().a("posts");
                    String str2 = activity.postId;
                    // postId must be non-null here; checkNotNull throws otherwise, before any
                    // write.
                    Intrinsics.checkNotNull(str2);
                    // Results come back through three listeners. Success runs PostDetailCallback
                    // mode 1 with the comment id. Failure runs PostDetailErrorListener mode 3.
                    // Completion runs TaskResultListener mode 7 whether the update succeeded or
                    // failed.
                    Task updateTask = posts.n(str2).a().n(str).e(obj, "text");
                    PostDetailCallback postDetailCallback = new PostDetailCallback(activity, str, 1);
                    CallbackSuccessListener callbackSuccessListener = new CallbackSuccessListener(1, postDetailCallback);
                    PostDetailErrorListener postDetailErrorListener = new PostDetailErrorListener(activity, 3);
                    TaskResultListener taskResultListener = new TaskResultListener(activity, 7);
                    updateTask.addOnSuccessListener(callbackSuccessListener)
                            .addOnFailureListener(postDetailErrorListener)
                            .addOnCompleteListener(taskResultListener);
                    return;
                }

                // The text is kept on the activity before the profile fetch, which finishes later.
                // Mode 2 gets the text in the slot named comment and hands it to bindProfile.
                activity.pendingComment = obj;
                PostDetailCallback postDetailCallback2 = new PostDetailCallback(activity, obj, 2);
                activity.loadCurrentUserProfile(postDetailCallback2);
                return;

            default:
                int i3 = PostDetailActivity.REQUEST_CODE;
                // This branch only calls resetCommentInput and makes no Firestore call.
                activity.resetCommentInput();
                return;
        }
    }
}
