// Stand-in for com.google.firebase.auth.FirebaseUser, the signed-in user (here also its SDK
// implementation, so it can be made): its uid, whether it is anonymous, and newUser = made by this
// sign-in. As in the SDK, a user is a Parcelable (callers' overloads are chosen by it).
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class FirebaseUser implements Parcelable {
    private final String uid;
    private final boolean anonymous;
    public boolean newUser;

    public FirebaseUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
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
        dest.writeString(uid);
    }
}
