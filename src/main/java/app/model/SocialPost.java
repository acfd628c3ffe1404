/*
 * An immutable social post: author identity, photo URL, caption, creation Timestamp, like, heart
 * and comment counts, and an active flag. The constructor passes the six string fields to h.f
 * before storing anything. copy builds a new post with chosen like and heart counts, taking every
 * other value from the source, then runs the same six h.f calls and the constructor. equals,
 * hashCode and toString read all eleven fields in declaration order.
 */
package app.model;

import W4.h;

import com.google.firebase.Timestamp;
import util.StringUtils;

public final class SocialPost {
   public final String id;
   public final String uid;
   public final String authorDisplayName;
   public final String authorAvatarUrl;
   public final String photoUrl;
   public final String caption;
   public final Timestamp createdAt;
   /**
    * The counts are long, so equals compares them with != and hashCode folds them through
    * Long.hashCode.
    */
   public final long likeCount;
   public final long heartCount;
   public final long commentCount;
   public final boolean isActive;

   public SocialPost(String id, String uid, String authorDisplayName, String authorAvatarUrl, String photoUrl, String caption, Timestamp createdAt, long likeCount, long heartCount, long commentCount, boolean isActive) {
      h.f(id, "id");
      h.f(uid, "uid");
      h.f(authorDisplayName, "authorDisplayName");
      h.f(authorAvatarUrl, "authorAvatarUrl");
      h.f(photoUrl, "photoUrl");
      h.f(caption, "caption");
      this.id = id;
      this.uid = uid;
      this.authorDisplayName = authorDisplayName;
      this.authorAvatarUrl = authorAvatarUrl;
      this.photoUrl = photoUrl;
      this.caption = caption;
      // createdAt is the only object field stored without an h.f call, so it may be null.
      this.createdAt = createdAt;
      this.likeCount = likeCount;
      this.heartCount = heartCount;
      this.commentCount = commentCount;
      this.isActive = isActive;
   }

   // Bits 128 and 256 of mask keep the post's current like and heart counts instead of the given ones.
   public static SocialPost copy(SocialPost post, long likeCount, long heartCount, int mask) {
      if ((mask & 128) != 0) {
         likeCount = post.likeCount;
      }

      if ((mask & 256) != 0) {
         heartCount = post.heartCount;
      }

      // Every other field, including commentCount and isActive, comes from post unchanged, so copy
      // can alter only the two counts.
      String id = post.id;
      String uid = post.uid;
      String authorDisplayName = post.authorDisplayName;
      String authorAvatarUrl = post.authorAvatarUrl;
      String photoUrl = post.photoUrl;
      String caption = post.caption;
      Timestamp createdAt = post.createdAt;
      long commentCount = post.commentCount;
      boolean isActive = post.isActive;
      // The six string values are passed to h.f here and again inside the constructor called
      // below.
      h.f(id, "id");
      h.f(uid, "uid");
      h.f(authorDisplayName, "authorDisplayName");
      h.f(authorAvatarUrl, "authorAvatarUrl");
      h.f(photoUrl, "photoUrl");
      h.f(caption, "caption");
      return new SocialPost(id, uid, authorDisplayName, authorAvatarUrl, photoUrl, caption, createdAt, likeCount, heartCount, commentCount, isActive);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      else if (!(other instanceof SocialPost)) {
         return false;
      }
      else {
         SocialPost that = (SocialPost)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!h.a(this.id, that.id)) {
            return false;
         }
         else if (!h.a(this.uid, that.uid)) {
            return false;
         }
         else if (!h.a(this.authorDisplayName, that.authorDisplayName)) {
            return false;
         }
         else if (!h.a(this.authorAvatarUrl, that.authorAvatarUrl)) {
            return false;
         }
         else if (!h.a(this.photoUrl, that.photoUrl)) {
            return false;
         }
         else if (!h.a(this.caption, that.caption)) {
            return false;
         }
         else if (!h.a(this.createdAt, that.createdAt)) {
            return false;
         }
         else if (this.likeCount != that.likeCount) {
            return false;
         }
         else if (this.heartCount != that.heartCount) {
            return false;
         }
         else if (this.commentCount != that.commentCount) {
            return false;
         }
         else {
            return this.isActive == that.isActive;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash starts from id times 31, then folds in uid, authorDisplayName, authorAvatarUrl,
      // photoUrl and caption in that order through StringUtils.addHash with multiplier 31.
      int result = StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(this.id.hashCode() * 31, 31, this.uid), 31, this.authorDisplayName), 31, this.authorAvatarUrl), 31, this.photoUrl), 31, this.caption);
      int createdAtHash;
      // A null createdAt contributes 0.
      if (this.createdAt == null) {
         createdAtHash = 0;
      } else {
         createdAtHash = this.createdAt.hashCode();
      }

      result = (result + createdAtHash) * 31;
      // Long.hashCode is value ^ (value >>> 32), so a small count such as 5 adds exactly 5 before
      // the multiply by 31.
      result = (Long.hashCode(this.likeCount) + result) * 31;
      result = (Long.hashCode(this.heartCount) + result) * 31;
      result = (Long.hashCode(this.commentCount) + result) * 31;
      // The flag is added last with no further multiply: 1231 for true, 1237 for false.
      return Boolean.hashCode(this.isActive) + result;
   }

   @Override
   public String toString() {
      return "SocialPost(id=" + this.id + ", uid=" + this.uid + ", authorDisplayName=" + this.authorDisplayName + ", authorAvatarUrl=" + this.authorAvatarUrl + ", photoUrl=" + this.photoUrl + ", caption=" + this.caption + ", createdAt=" + this.createdAt + ", likeCount=" + this.likeCount + ", heartCount=" + this.heartCount + ", commentCount=" + this.commentCount + ", isActive=" + this.isActive + ")";
   }
}
