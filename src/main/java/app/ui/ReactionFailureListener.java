package app.ui;

import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.prirotec.libangan.PostDetailActivity;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.functions.Function1;

/**
 * The fields are typed Object because their types depend on branch. Branch 0 uses an ImageView and
 * a PostDetailActivity; any other branch uses a FirebaseUser and an optional Function1.
 */
public final class ReactionFailureListener implements OnFailureListener {
    // Selects which failure handler runs.
    public final int branch;
    public final Object imageView;
    public final Object extraObj;

    public ReactionFailureListener(int branch, Object imageView, Object activity) {
        this.branch = branch;
        this.imageView = imageView;
        this.extraObj = activity;
    }

    @Override
    public final void onFailure(Exception it) {
        Object ref = extraObj;
        Object view = imageView;
        switch (branch) {
            case 0:
                // The button is re-enabled so the user can try the reaction again.
                int i = PostDetailActivity.REQUEST_CODE;
                W4.h.f(it, "it");
                ((ImageView) view).setEnabled(true);
                Toast.makeText((PostDetailActivity) ref, "Failed to react. Please try again.", 0).show();
                return;
            default:
                W4.h.f(it, "it");
                // The cached state is written before the callback runs, so the callback already
                // sees the FALSE result. A null callback simply returns.
                ProfileSync.syncInProgress = false;
                ProfileSync.cachedUid = ((FirebaseUser) view).getUid();
                Boolean bool = Boolean.FALSE;
                ProfileSync.cachedBanned = bool;
                Function1 callback = (Function1) ref;
                if (callback != null) {
                    callback.invoke(bool);
                    return;
                }
                return;
        }
    }
}
