/*
 * Keeps a process-wide cache of whether the FirebaseUser held in the auth instance's field f is
 * banned, stored in static fields shared by every caller. isUserBanned answers from the cache when
 * it matches that user's uid. Otherwise it starts syncUserProfile and returns false for now.
 * syncUserProfile clears the cache when there is no user, and skips work when the cache is current
 * or a read is already running. In every other case it requests the user's document and hands the
 * Task to CallbackSuccessListener and ReactionFailureListener.
 */
package app.ui;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.network.ContinuationDispatcher;
import factory.LazyFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.auth.FirebaseUser;

public final class ProfileSync {

    public static final ProfileSync INSTANCE = new ProfileSync();

    public static final Lazy firestore;
    public static final Lazy firebaseAuth;

    /**
     * cachedUid and cachedBanned form one entry: a cached answer counts only when cachedUid equals
     * the current uid and cachedBanned is non-null.
     */
    public static String cachedUid;
    public static Boolean cachedBanned;
    public static boolean syncInProgress;

    static {
        LazyFactory factory = new LazyFactory(24);
        firestore = LazyKt.lazy(factory);

        LazyFactory factory2 = new LazyFactory(25);
        firebaseAuth = LazyKt.lazy(factory2);
    }

    public final boolean isUserBanned() {
        FirebaseUser user = ((FirebaseAuth) firebaseAuth.getValue()).f;

        if (user == null) {
            return false;
        }

        // Drop the cached result when another user is signed in
        if (cachedUid != null && !Intrinsics.areEqual(cachedUid, user.getUid())) {
            cachedUid = null;
            cachedBanned = null;
            syncInProgress = false;
        }

        // The check above has already reset a stale entry, so a match here always belongs to the
        // current user.
        if (Intrinsics.areEqual(cachedUid, user.getUid()) && cachedBanned != null) {
            return cachedBanned;
        }

        if (!syncInProgress) {
            syncUserProfile(this);
        }

        // Until the cache is filled for this uid, callers get false; for example, the first call
        // after a new sign-in returns false while the read runs.
        return false;
    }

    public static void syncUserProfile(ProfileSync profileSync) {
        FirebaseUser user = ((FirebaseAuth) firebaseAuth.getValue()).f;

        if (user == null) {
            cachedUid = null;
            cachedBanned = null;
            syncInProgress = false;
            return;
        }

        if (Intrinsics.areEqual(cachedUid, user.getUid()) && cachedBanned != null) {
            return;
        }

        if (syncInProgress) {
            return;
        }

        // Set before the read is issued, so a second call made while it runs returns at the check
        // above instead of starting another read.
        syncInProgress = true;

        // Load users/{uid}; the listeners store the result
        Task task = ((FirebaseFirestore) firestore.getValue())
            .a("users")
            .n(user.getUid())
            .c();

        ContinuationDispatcher dispatcher = new ContinuationDispatcher(15, user, null);
        task.addOnSuccessListener(new CallbackSuccessListener(11, dispatcher))
            .addOnFailureListener(new ReactionFailureListener(1, user, null));
    }
}
