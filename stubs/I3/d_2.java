// Stand-in for com.google.firebase.auth.FirebaseUser under its R8 name I3.d_2 (b.a = the uid); the
// user names authuser.FirebaseUser, session.AuthSession, auth.AuthUser, H3.l_2 extend it in turn. As
// in the SDK, a user is a Parcelable (callers' overloads are chosen by it).
package I3;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class d_2 implements Parcelable {
    public final UserInfo b;
    private final boolean anonymous;

    protected d_2(String uid, boolean anonymous) {
        this.b = new UserInfo(uid);
        this.anonymous = anonymous;
    }

    public String getUid() {
        return b.uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b.uid);
    }
}
