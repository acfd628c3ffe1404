// Stand-in for com.google.firebase.auth.AuthResult under its R8 name I3.z_2: the signed-in user.
package I3;

public class z_2 {
    private final d_2 user;

    public z_2(d_2 user) {
        this.user = user;
    }

    public d_2 getUser() {
        return user;
    }
}
