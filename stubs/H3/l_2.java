// Stand-in for com.google.firebase.auth.FirebaseUser's implementation under its R8 name H3.l_2, the
// most derived of the user names: every signed-in user is one.
package H3;

public class l_2 extends auth.AuthUser {
    public l_2(String uid, boolean anonymous) {
        super(uid, anonymous);
    }
}
