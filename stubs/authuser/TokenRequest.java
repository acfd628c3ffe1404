// Stand-in for firebase-auth's sign-in callback under its R8 name authuser.TokenRequest: a(user) makes
// the signed-in user its auth's current user.
package authuser;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class TokenRequest {
    private final FirebaseAuth auth;

    public TokenRequest(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void a(FirebaseUser user) {
        auth.f = user;
    }
}
