/*
 * A mutable record for another app's listing: app id, image URL, title, description and a
 * timestamp kept as a string. The no-arg constructor leaves every field null, and callers fill the
 * public fields afterwards. equals, hashCode and toString read all five fields in declaration
 * order.
 */
package app.model;

import W4.h;

import util.StringUtils;
import java.util.Objects;

public final class OtherAppModel {
   /**
    * The fields are public and mutable, and equals and hashCode read them. Assigning one after the
    * object has been stored as a map key or set element therefore changes its hash.
    */
   public String appId;
   public String imageUrl;
   public String title;
   public String description;
   public String timestamp;

   /**
    * Leaves all five fields null until the caller assigns them.
    */
   public OtherAppModel() {
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      else if (!(other instanceof OtherAppModel)) {
         return false;
      }
      else {
         OtherAppModel that = (OtherAppModel)other;
         if (!h.a(this.appId, that.appId)) {
            return false;
         }
         else if (!h.a(this.imageUrl, that.imageUrl)) {
            return false;
         }
         else if (!h.a(this.title, that.title)) {
            return false;
         }
         else {
            // description and timestamp are compared together, and the result is true only if both
            // match.
            return h.a(this.description, that.description) && h.a(this.timestamp, that.timestamp);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null field, as the no-arg constructor leaves them, hashes as 0.
      int result = StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(Objects.hashCode(this.appId) * 31, 31, this.imageUrl), 31, this.title), 31, this.description);
      // timestamp is added last, with no trailing multiply by 31.
      return Objects.hashCode(this.timestamp) + result;
   }

   @Override
   public String toString() {
      return StringUtils.appendAndToString(new StringBuilder("OtherAppModel(appId=").append(this.appId).append(", imageUrl=").append(this.imageUrl).append(", title=").append(this.title).append(", description=").append(this.description).append(", timestamp="), this.timestamp, ")");
   }
}
