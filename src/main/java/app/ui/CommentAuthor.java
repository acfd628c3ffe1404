/*
 * Holds a comment author's uid, display name and avatar URL as an immutable value, with equality
 * and hashing built from all three fields.
 */
package app.ui;

import java.util.Objects;

public final class CommentAuthor {
    public final String uid;
    public final String displayName;
    public final String avatarUrl;

    public CommentAuthor(String uid, String displayName, String avatarUrl) {
        // Only uid goes through the W4.h.f check. displayName and avatarUrl may be null, and
        // equals and hashCode accept a null in either field.
        W4.h.f(uid, "uid");
        this.uid = uid;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentAuthor)) {
            return false;
        }
        CommentAuthor userProfile2 = (CommentAuthor) obj;
        // Fields are compared in the order uid, displayName, avatarUrl, and the first pair that
        // W4.h.a rejects returns false.
        if (!W4.h.a(this.uid, userProfile2.uid)) {
            return false;
        }
        if (!W4.h.a(this.displayName, userProfile2.displayName)) {
            return false;
        }
        return W4.h.a(this.avatarUrl, userProfile2.avatarUrl);
    }

    @Override
    public final int hashCode() {
        // uid's hash times 31 is combined with displayName by addHash, then avatarUrl's hash is
        // added. Objects.hashCode gives 0 for a null field, and int overflow simply wraps.
        int hash = util.StringUtils.addHash(Objects.hashCode(this.uid) * 31, 31, this.displayName);
        return Objects.hashCode(this.avatarUrl) + hash;
    }

    @Override
    public final String toString() {
        // The label reads UserProfile rather than CommentAuthor, so log output shows the shorter
        // name.
        StringBuilder sb = new StringBuilder("UserProfile(uid=");
        sb.append(this.uid);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", avatarUrl=");
        return util.StringUtils.appendAndToString(sb, this.avatarUrl, ")");
    }
}
