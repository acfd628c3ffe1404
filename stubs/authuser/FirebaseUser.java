// Stand-in for com.google.firebase.auth.FirebaseUser under its R8 name authuser.FirebaseUser.
package authuser;

public abstract class FirebaseUser extends I3.d_2 {
    protected FirebaseUser(String uid, boolean anonymous) {
        super(uid, anonymous);
    }
}
