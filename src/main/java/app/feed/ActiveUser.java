/*
 * Immutable record of one user's uid, display name and avatar URL. equals compares the three
 * fields in order through W4.h.a, hashCode folds them with a multiplier of 31, and toString prints
 * all three. UserListAdapter's type-0 rows read it for the avatar, first name and avatar click.
 */
package app.feed;

import util.StringUtils;

public final class ActiveUser {

    public final String uid;
    public final String displayName;
    public final String avatarUrl;

    public ActiveUser(String str, String str2, String str3) {
        this.uid = str;
        this.displayName = str2;
        this.avatarUrl = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveUser)) {
            return false;
        }
        ActiveUser activeUser = (ActiveUser) obj;
        if (!W4.h.a(this.uid, activeUser.uid)) {
            return false;
        }
        if (!W4.h.a(this.displayName, activeUser.displayName)) {
            return false;
        }
        if (!W4.h.a(this.avatarUrl, activeUser.avatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on uid and avatarUrl directly, so a null in either throws
        // NullPointerException; displayName goes through StringUtils.addHash with the multiplier
        // 31 instead.
        return this.avatarUrl.hashCode() + StringUtils.addHash(this.uid.hashCode() * 31, 31, this.displayName);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActiveUser(uid=");
        sb.append(this.uid);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", avatarUrl=");
        return StringUtils.appendAndToString(sb, this.avatarUrl, ")");
    }
}
