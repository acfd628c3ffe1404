// Stand-in for com.google.firebase.auth.FirebaseAuth, a sign-in service: no user until the anonymous
// sign-in (R8-inlined as e.zza(app, callback, tenant)) makes one with a fresh uid. Fields by their R8
// names: a = the app, e = the sign-in client, f = the current user, i = the tenant id. The system
// property libangan.auth.uid starts it signed in (anonymously) as that uid, for runs.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.IdTokenListener;
import java.util.UUID;

public class FirebaseAuth {
    public static final String UID_PROPERTY = "libangan.auth.uid";

    private static FirebaseAuth instance;

    public final FirebaseApp a = FirebaseApp.getInstance();
    public final Client e = new Client();
    public FirebaseUser f;
    public String i;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
            String uid = System.getProperty(UID_PROPERTY);
            if (uid != null && !uid.isEmpty()) {
                instance.f = new FirebaseUser(uid, true);
            }
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    /** addIdTokenListener (R8 name): nothing here issues tokens, so the listener is never called. */
    public void a(IdTokenListener listener) {
    }

    public void signOut() {
        f = null;
    }

    /** The sign-in client: zza signs in anonymously, hands the new user to the callback, completes on the main looper. */
    public static final class Client {
        public Task<AuthResult> zza(FirebaseApp app, authuser.TokenRequest callback, String tenantId) {
            FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), true);
            user.newUser = true;
            callback.a(user);
            TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
            new Handler(Looper.getMainLooper()).post(() -> source.setResult(new AuthResult(user)));
            return source.getTask();
        }
    }
}
