// Stand-in for com.google.firebase.auth.FirebaseUser under its R8 name authuser.FirebaseUser.
package authuser;

// Parcelable like the real user, so a caller's overload that takes one (ActionFunction) is the one chosen.
public abstract class FirebaseUser extends I3.d_2 implements android.os.Parcelable {
    protected FirebaseUser(String uid, boolean anonymous) {
        super(uid, anonymous);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeString(b.a);
    }
}
