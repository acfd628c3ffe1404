/*
 * Immutable holder for a user's uid, display name and image URL, with equality, hashing and text
 * form covering all three fields. displayName and imageUrl may be null, while uid may not.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;
import java.util.Objects;

public final class UserProfile {

    public final String uid;

    public final String displayName;

    public final String imageUrl;

    public UserProfile(String uid, String displayName, String imageUrl) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
        this.displayName = displayName;
        this.imageUrl = imageUrl;
    }

    /**
     * Fields are compared in the order uid, displayName, imageUrl with null-tolerant
     * Intrinsics.areEqual, so two profiles whose image URLs are both null can be equal.
     */
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof UserProfile)) {
            return false;
        }

        UserProfile profile = (UserProfile) other;
        String ownValue = uid;
        String otherUid = profile.uid;

        if(!Intrinsics.areEqual(ownValue, otherUid)) {
            return false;
        }

        ownValue = displayName;
        String otherValue = profile.displayName;

        if(!Intrinsics.areEqual(ownValue, otherValue)) {
            return false;
        }

        ownValue = imageUrl;
        otherValue = profile.imageUrl;

        return Intrinsics.areEqual(ownValue, otherValue);
    }

    public final int hashCode() {
        // Objects.hashCode maps a null field to 0. uid's hash is multiplied by 31 and combined
        // with displayName through StringUtils.addHash, and then imageUrl's hash is added.
        return Objects.hashCode(imageUrl) + StringUtils.addHash(Objects.hashCode(uid) * 31, 31, displayName);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("UserProfile(uid=");

        builder.append(uid);
        builder.append(", displayName=");
        builder.append(displayName);
        builder.append(", imageUrl=");

        return StringUtils.appendAndToString(builder, imageUrl, ")");
    }
}
