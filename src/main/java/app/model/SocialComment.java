/*
 * An immutable comment: author uid, display name and avatar, comment text and a Firebase creation
 * Timestamp. The constructor passes uid and text to h.f before storing any field. It always sets
 * isActive to false, so no instance built here is active. equals, hashCode and toString read all
 * seven fields in declaration order.
 */
package app.model;

import W4.h;

import com.google.firebase.Timestamp;
import util.StringUtils;
import java.util.Objects;

public final class SocialComment {
   public final String id;
   public final String uid;
   public final String displayName;
   public final String avatarUrl;
   public final String text;
   public final Timestamp createdAt;
   /**
    * The constructor sets this final field only to false, yet equals and hashCode still read it.
    * It therefore never makes two comments with otherwise equal fields differ.
    */
   public final boolean isActive;

   /**
    * id, displayName, avatarUrl and createdAt are stored as given, without an h.f call.
    */
   public SocialComment(String id, String uid, String displayName, String avatarUrl, String text, Timestamp createdAt) {
      h.f(uid, "uid");
      h.f(text, "text");
      this.id = id;
      this.uid = uid;
      this.displayName = displayName;
      this.avatarUrl = avatarUrl;
      this.text = text;
      this.createdAt = createdAt;
      this.isActive = false;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      else if (!(other instanceof SocialComment)) {
         return false;
      }
      else {
         SocialComment that = (SocialComment)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!h.a(this.id, that.id)) {
            return false;
         }
         else if (!h.a(this.uid, that.uid)) {
            return false;
         }
         else if (!h.a(this.displayName, that.displayName)) {
            return false;
         }
         else if (!h.a(this.avatarUrl, that.avatarUrl)) {
            return false;
         }
         else if (!h.a(this.text, that.text)) {
            return false;
         }
         else {
            // createdAt and isActive are compared last, and both must match.
            return h.a(this.createdAt, that.createdAt) && this.isActive == that.isActive;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null id, which the constructor does not pass to h.f, adds 0 like a null createdAt.
      int result = StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(Objects.hashCode(this.id) * 31, 31, this.uid), 31, this.displayName), 31, this.avatarUrl), 31, this.text);
      int createdAtHash = 0;
      if (this.createdAt != null) {
         createdAtHash = this.createdAt.hashCode();
      }

      // Since isActive is always false, the last term is always Boolean.hashCode(false), which is
      // 1237.
      return (result + createdAtHash) * 31 + Boolean.hashCode(this.isActive);
   }

   @Override
   public String toString() {
      return "SocialComment(id=" + this.id + ", uid=" + this.uid + ", displayName=" + this.displayName + ", avatarUrl=" + this.avatarUrl + ", text=" + this.text + ", createdAt=" + this.createdAt + ", isActive=" + this.isActive + ")";
   }
}
