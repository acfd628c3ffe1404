// Stand-in for com.google.firebase.auth.FirebaseUser's implementation under its R8 name
// session.AuthSession: info/userInfo = the user info (uid), newUser = made by this sign-in.
package session;

public abstract class AuthSession extends authuser.FirebaseUser {
    public final I3.UserInfo info;
    public final I3.UserInfo userInfo;
    public boolean newUser;

    protected AuthSession(String uid, boolean anonymous) {
        super(uid, anonymous);
        this.info = b;
        this.userInfo = b;
    }
}
