package app.ui;

import com.google.android.gms.tasks.Task;
import com.prirotec.libangan.PostDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.CollectionReference;

// Result callback for the post detail screen.
// Modes 0 and 2 bind the loaded profile; mode 1 runs the follow-up Firestore call after a comment update.
public final class PostDetailCallback implements Function1 {

    public final int mode;
    public final PostDetailActivity activity;
    public final String comment;

    /**
     * The string's meaning depends on the caller: it is the comment id for mode 1 and the comment
     * text for modes 0 (CallbackAdapter 25) and 2 (PostDetailClickListener).
     */
    public PostDetailCallback(PostDetailActivity postDetailActivity, String str, int i) {
        this.mode = i;
        this.activity = postDetailActivity;
        this.comment = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final String str = this.comment;
        final PostDetailActivity activity = this.activity;
        switch (this.mode) {

            // Mode 0 and the default branch do the same thing; both throw if the profile is null.
            case 0: {
                CommentAuthor userProfile2 = (CommentAuthor) obj;
                int i = PostDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(userProfile2, "profile");
                activity.submitComment(str, userProfile2);
                return unit;
            }

            case 1: {
                // The Void result is ignored; only the comment id and postId matter for the
                // follow-up.
                Void r0 = (Void) obj;
                int i2 = PostDetailActivity.REQUEST_CODE;
                CollectionReference posts = activity.getFirestore().a("posts");
                String str2 = activity.postId;
                // postId must be non-null, or checkNotNull throws before the call is made.
                Intrinsics.checkNotNull(str2);
                Task task = posts.n(str2).a().n(str).c();
                PostDetailActions postDetailActions = new PostDetailActions(activity, 2);
                // PostDetailActions runs only when this call succeeds.
                task.addOnSuccessListener(new CallbackSuccessListener(2, postDetailActions));
                return unit;
            }

            default: {
                CommentAuthor userProfile22 = (CommentAuthor) obj;
                int i3 = PostDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(userProfile22, "profile");
                activity.submitComment(str, userProfile22);
                return unit;
            }
        }
    }
}
