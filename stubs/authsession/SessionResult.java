// Stand-in for com.google.firebase.auth.AuthResult under its R8 name authsession.SessionResult
// (the result made for an already signed-in user); extends I3.z_2.
package authsession;

public class SessionResult extends I3.z_2 {
    public SessionResult(session.AuthSession user) {
        super(user);
    }
}
