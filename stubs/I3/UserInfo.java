// Stand-in for firebase-auth's internal user info (the type of FirebaseUser's R8 field b, and of
// AuthSession's info/userInfo): the uid, as a and as uid.
package I3;

public final class UserInfo {
    public final String a;
    public final String uid;

    public UserInfo(String uid) {
        this.a = uid;
        this.uid = uid;
    }
}
