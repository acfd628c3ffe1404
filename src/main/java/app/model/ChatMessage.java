/*
 * An immutable chat message holding the sender's uid, display name and avatar, the message text, a
 * Firebase Timestamp and an active flag. The constructor sets every field once, and all fields are
 * final. withActive is the only way to vary the flag: it builds a new instance. equals, hashCode
 * and toString each read all seven fields in declaration order.
 */
package app.model;

import W4.h;

import com.google.firebase.Timestamp;
import util.StringUtils;

public final class ChatMessage {
   public final String id;
   public final String uid;
   public final String displayName;
   public final String avatarUrl;
   public final String message;
   public final Timestamp timestamp;
   /**
    * isActive is the only field withActive lets a caller choose; every other value is carried over
    * from the source message.
    */
   public final boolean isActive;

   public ChatMessage(String id, String uid, String displayName, String avatarUrl, String message, Timestamp timestamp, boolean isActive) {
      this.id = id;
      this.uid = uid;
      this.displayName = displayName;
      this.avatarUrl = avatarUrl;
      this.message = message;
      this.timestamp = timestamp;
      this.isActive = isActive;
   }

   /**
    * Returns a new message and leaves the given one untouched, since its fields are final. For
    * example, withActive(m, true) on an inactive m gives a copy that differs from m only in
    * isActive, so the two are not equal.
    */
   public static ChatMessage withActive(ChatMessage chatMessage, boolean isActive) {
      return new ChatMessage(chatMessage.id, chatMessage.uid, chatMessage.displayName, chatMessage.avatarUrl, chatMessage.message, chatMessage.timestamp, isActive);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      else if (!(other instanceof ChatMessage)) {
         return false;
      }
      else {
         ChatMessage that = (ChatMessage)other;
         // Fields are compared in declaration order, and the first mismatch returns false without
         // checking the rest.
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
         else if (!h.a(this.message, that.message)) {
            return false;
         }
         else if (!h.a(this.timestamp, that.timestamp)) {
            return false;
         }
         else {
            // The primitive flag is compared with ==. This is reached only when all six object
            // fields matched.
            return this.isActive == that.isActive;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash starts from id times 31, then folds in uid, displayName, avatarUrl and message in
      // that order through StringUtils.addHash with multiplier 31.
      int result = StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(this.id.hashCode() * 31, 31, this.uid), 31, this.displayName), 31, this.avatarUrl), 31, this.message);
      int timestampHash;
      if (this.timestamp == null) {
         timestampHash = 0;
      } else {
         timestampHash = this.timestamp.hashCode();
      }

      // Boolean.hashCode gives 1231 for true and 1237 for false. So with result and timestampHash
      // both 0, an active message hashes to 1231 and an inactive one to 1237.
      return (result + timestampHash) * 31 + Boolean.hashCode(this.isActive);
   }

   @Override
   public String toString() {
      return "ChatMessage(id=" + this.id + ", uid=" + this.uid + ", displayName=" + this.displayName + ", avatarUrl=" + this.avatarUrl + ", message=" + this.message + ", timestamp=" + this.timestamp + ", isActive=" + this.isActive + ")";
   }
}
