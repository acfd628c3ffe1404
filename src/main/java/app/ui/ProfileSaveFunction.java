/*
 * Kotlin Function1 that takes an image Uri and turns it into a profile save for its owner
 * activity. The constructor that was used fixes the branch. The CreateProfileActivity constructor
 * (mode 0) builds a profile map and passes it, with "users" and the user id, to the activity's
 * Firestore instance; it attaches CreateProfileResultHandler action 1 and
 * CreateProfileFailureListener action 2. The UpdateProfileActivity constructor (mode 1) forwards
 * the Uri text and the fields to saveProfile.
 */
package app.ui;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.Timestamp;
import com.prirotec.libangan.CreateProfileActivity;
import com.prirotec.libangan.UpdateProfileActivity;

import java.util.Date;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import listeners.SuccessListener;

public final class ProfileSaveFunction implements Function1 {

    public final String displayName;

    public final String country;

    public final String describe;

    public final androidx.appcompat.app.AppCompatActivity owner;

    public final String userId;

    /**
     * Set only by the constructors, 0 for CreateProfileActivity and 1 for UpdateProfileActivity.
     * invoke casts owner according to this value, so the two always match.
     */
    public final int mode;

    public ProfileSaveFunction(String displayName, String country, String describe, CreateProfileActivity activity, String userId) {
        mode = 0;
        this.displayName = displayName;
        this.country = country;
        this.describe = describe;
        this.owner = activity;
        this.userId = userId;
    }

    public final Object invoke(Object value) {

        Unit unit = Unit.INSTANCE;
        androidx.appcompat.app.AppCompatActivity currentOwner = owner;
        Uri uri;
        int flag;

        switch (mode) {
            case 0:
                // value must be a non-null Uri: any other type fails the cast, and null fails at
                // uri.toString().
                uri = (Uri) value;
                CreateProfileActivity activity = (CreateProfileActivity) currentOwner;

                flag = CreateProfileActivity.DEFAULT_MODE;

                // Six keys are written: imageUrl from the Uri's text, the three fields as given,
                // createdAt from the device clock when invoke runs, and isBanned fixed at false.
                HashMap profileData = MapsKt.hashMapOf(new Pair[] {new Pair("imageUrl", uri.toString()), new Pair("displayName", displayName),
                 new Pair("country", country), new Pair("describe", describe),
                 new Pair("createdAt", new Timestamp(new Date())), new Pair("isBanned", Boolean.FALSE)});

                Task saveTask = ((FirebaseFirestore) activity.firestore.getValue()).a("users").n(userId).d(profileData);

                Function1 resultHandler = new CreateProfileResultHandler(activity, 1);

                saveTask.addOnSuccessListener(new SuccessListener(resultHandler, 19))
                 .addOnFailureListener(new CreateProfileFailureListener(activity, 2));
                break;
            default:
                uri = (Uri) value;

                flag = UpdateProfileActivity.INITIAL_FLAG;

                String imageUrl = uri.toString();
                Intrinsics.checkNotNullExpressionValue(imageUrl, "toString(...)");

                // The update path does not touch Firestore itself; saveProfile receives all five
                // values in this order.
                String newDisplayName = displayName;
                ((UpdateProfileActivity) currentOwner).saveProfile(imageUrl, newDisplayName, country, describe, userId);
        }

        return unit;
    }

    public ProfileSaveFunction(UpdateProfileActivity activity, String displayName, String country, String describe, String userId) {
        mode = 1;
        this.owner = activity;
        this.displayName = displayName;
        this.country = country;
        this.describe = describe;
        this.userId = userId;
    }
}
