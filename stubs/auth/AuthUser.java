// Stand-in for com.google.firebase.auth.FirebaseUser under its R8 name auth.AuthUser.
package auth;

public abstract class AuthUser extends session.AuthSession {
    protected AuthUser(String uid, boolean anonymous) {
        super(uid, anonymous);
    }
}
