/*
 * A YouTube video record: an id, the video id, image URL, title, description, channel, published
 * and stored Firebase Timestamps, and int view, like and dislike counts. The constructor stores
 * all eleven values without checks, and views is the only non-final field. equals, hashCode and
 * toString read every field in declaration order. The int counts are compared with != and hashed
 * as their own values.
 */
package app.model;

import W4.h;

import com.applovin.impl.adview.E_2;

import com.google.firebase.Timestamp;
import util.StringUtils;

public final class YoutubeModel {
   public final String id;
   public final String videoID;
   public final String imageUrl;
   public final String title;
   public final String description;
   public final String channel;
   public final Timestamp publishedAt;
   public final Timestamp timestamp;
   /**
    * views is mutable and read by equals and hashCode, so reassigning it changes the object's
    * equality and hash.
    */
   public int views;
   public final int liked;
   public final int disliked;

   /**
    * None of the arguments is passed to h.f; each is stored as given.
    */
   public YoutubeModel(String id, String videoID, String imageUrl, String title, String description, String channel, Timestamp publishedAt, Timestamp timestamp, int views, int liked, int disliked) {
      this.id = id;
      this.videoID = videoID;
      this.imageUrl = imageUrl;
      this.title = title;
      this.description = description;
      this.channel = channel;
      this.publishedAt = publishedAt;
      this.timestamp = timestamp;
      this.views = views;
      this.liked = liked;
      this.disliked = disliked;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      else if (!(other instanceof YoutubeModel)) {
         return false;
      }
      else {
         YoutubeModel that = (YoutubeModel)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!h.a(this.id, that.id)) {
            return false;
         }
         else if (!h.a(this.videoID, that.videoID)) {
            return false;
         }
         else if (!h.a(this.imageUrl, that.imageUrl)) {
            return false;
         }
         else if (!h.a(this.title, that.title)) {
            return false;
         }
         else if (!h.a(this.description, that.description)) {
            return false;
         }
         else if (!h.a(this.channel, that.channel)) {
            return false;
         }
         else if (!h.a(this.publishedAt, that.publishedAt)) {
            return false;
         }
         else if (!h.a(this.timestamp, that.timestamp)) {
            return false;
         }
         else if (this.views != that.views) {
            return false;
         }
         else if (this.liked != that.liked) {
            return false;
         }
         else {
            return this.disliked == that.disliked;
         }
      }
   }

   @Override
   public int hashCode() {
      // id times 31 seeds the hash. videoID, imageUrl, title, description and channel are then
      // folded in through StringUtils.addHash with multiplier 31.
      int result = StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(this.id.hashCode() * 31, 31, this.videoID), 31, this.imageUrl), 31, this.title), 31, this.description), 31, this.channel);
      // publishedAt and then timestamp are hashed directly, each followed by a multiply by 31.
      result = (this.publishedAt.hashCode() + result) * 31;
      result = (this.timestamp.hashCode() + result) * 31;
      // Integer.hashCode returns the int itself. For example, with result r, views 10, liked 3 and
      // disliked 1, the hash is ((r + 10) * 31 + 3) * 31 + 1.
      result = (Integer.hashCode(this.views) + result) * 31;
      result = (Integer.hashCode(this.liked) + result) * 31;
      return Integer.hashCode(this.disliked) + result;
   }

   @Override
   public String toString() {
      return E_2.o(new StringBuilder("YoutubeModel(id=").append(this.id).append(", videoID=").append(this.videoID).append(", imageUrl=").append(this.imageUrl).append(", title=").append(this.title).append(", description=").append(this.description).append(", channel=").append(this.channel).append(", publishedAt=").append(this.publishedAt).append(", timestamp=").append(this.timestamp).append(", views=").append(this.views).append(", liked=").append(this.liked).append(", disliked="), this.disliked, ")");
   }
}
