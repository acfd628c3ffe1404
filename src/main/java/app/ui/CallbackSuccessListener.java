/*
 * Hands the result of a successful Play services task to a Kotlin one-argument function. onSuccess
 * casts callback to the type that kind selects, passes the result object to it unchanged and drops
 * whatever invoke returns. Both kind and callback are fixed at construction and never change. The
 * creator must therefore pair each kind with a callback whose runtime class matches that kind's
 * cast, or onSuccess fails with ClassCastException when the task succeeds. CommentOptionsListener,
 * for example, pairs kind 3 with a ContinuationDispatcher.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.prirotec.libangan.PostDetailActivity;
import com.prirotec.libangan.UpdateProfileActivity;
import app.network.ContinuationDispatcher;

public final class CallbackSuccessListener implements OnSuccessListener {
    /**
     * Selects the cast used in onSuccess and stays the same for the life of the listener.
     */
    public final int kind;
    /**
     * Receives the task result. Its runtime class must match the cast chosen by kind.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackSuccessListener(int i, kotlin.jvm.functions.Function1 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Each branch makes one call and then returns, so at most one callback runs per successful
        // task.
        kotlin.jvm.functions.Function1 callback = this.callback;
        // Several kinds share a cast. Kinds 3, 11 and 14 go to ContinuationDispatcher, and 12, 13,
        // 15 and 16 go to UserHomeActions. Kinds 8 and 10 go to ProfileLoadedCallback, 2 and 4 to
        // PostDetailActions, and 17 and every unlisted kind to FollowUpCallback.
        switch (this.kind) {
            case 0:
                int i = PostDetailActivity.INITIAL_FLAG;
                ((ActionFunction) callback).invoke(obj);
                return;
            case 1:
                int i2 = PostDetailActivity.INITIAL_FLAG;
                ((PostDetailCallback) callback).invoke(obj);
                return;
            case 2:
                int i3 = PostDetailActivity.INITIAL_FLAG;
                ((PostDetailActions) callback).invoke(obj);
                return;
            case 3:
                int i4 = PostDetailActivity.INITIAL_FLAG;
                ((ContinuationDispatcher) callback).invoke(obj);
                return;
            case 4:
                int i5 = PostDetailActivity.INITIAL_FLAG;
                ((PostDetailActions) callback).invoke(obj);
                return;
            // Kind 5 uses the same FollowUpCallback cast as 17 and the default branch. A kind
            // outside 0 to 17 is therefore treated as a FollowUpCallback rather than rejected.
            case 5:
                ((app.callbacks.FollowUpCallback) callback).invoke(obj);
                return;
            case 6:
                ((FeedActionHandler) callback).invoke(obj);
                return;
            case 7:
                ((PostsLoadedCallback) callback).invoke(obj);
                return;
            case 8:
                int i6 = UpdateProfileActivity.INITIAL_FLAG;
                ((ProfileLoadedCallback) callback).invoke(obj);
                return;
            case 9:
                int i7 = UpdateProfileActivity.INITIAL_FLAG;
                ((ProfileSaveFunction) callback).invoke(obj);
                return;
            case 10:
                int i8 = UpdateProfileActivity.INITIAL_FLAG;
                ((ProfileLoadedCallback) callback).invoke(obj);
                return;
            case 11:
                ((ContinuationDispatcher) callback).invoke(obj);
                return;
            case 12:
                ((UserHomeActions) callback).invoke(obj);
                return;
            case 13:
                ((UserHomeActions) callback).invoke(obj);
                return;
            case 14:
                ((ContinuationDispatcher) callback).invoke(obj);
                return;
            case 15:
                ((UserHomeActions) callback).invoke(obj);
                return;
            case 16:
                ((UserHomeActions) callback).invoke(obj);
                return;
            case 17:
                ((app.callbacks.FollowUpCallback) callback).invoke(obj);
                return;
            default:
                ((app.callbacks.FollowUpCallback) callback).invoke(obj);
                return;
        }
    }
}
