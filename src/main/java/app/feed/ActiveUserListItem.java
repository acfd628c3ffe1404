/*
 * Immutable record of a user shown as a card: uid, display name, avatar URL, country and
 * description. equals checks the five fields in declaration order through W4.h.a and returns false
 * at the first pair that fails. hashCode folds them with 31 through StringUtils, and toString
 * prints all five. UserListAdapter's type-1 cards bind each field into a SearchBinding.
 */
package app.feed;

import util.StringUtils;

public final class ActiveUserListItem {

    public final String uid;
    public final String displayName;
    public final String avatarUrl;
    public final String country;
    public final String description;

    public ActiveUserListItem(String str, String str2, String str3, String str4, String str5) {
        this.uid = str;
        this.displayName = str2;
        this.avatarUrl = str3;
        this.country = str4;
        this.description = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ActiveUserListItem can match, so an ActiveUser with the same uid, name and
        // avatar is never equal to this.
        if (!(obj instanceof ActiveUserListItem)) {
            return false;
        }
        ActiveUserListItem activeUserListItem = (ActiveUserListItem) obj;
        if (!W4.h.a(this.uid, activeUserListItem.uid)) {
            return false;
        }
        if (!W4.h.a(this.displayName, activeUserListItem.displayName)) {
            return false;
        }
        if (!W4.h.a(this.avatarUrl, activeUserListItem.avatarUrl)) {
            return false;
        }
        if (!W4.h.a(this.country, activeUserListItem.country)) {
            return false;
        }
        if (!W4.h.a(this.description, activeUserListItem.description)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on uid and description directly, so either one being null throws
     * NullPointerException. The other fields are passed to StringUtils.
     */
    @Override
    public final int hashCode() {
        // The hash is built as uid times 31, then displayName, avatarUrl and country each through
        // addHash with 31, then description added last; reordering these steps changes every hash
        // value.
        return this.description.hashCode() + StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(this.uid.hashCode() * 31, 31, this.displayName), 31, this.avatarUrl), 31, this.country);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActiveUserListItem(uid=");
        sb.append(this.uid);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", description=");
        return StringUtils.appendAndToString(sb, this.description, ")");
    }
}
