/*
 * A record for one video entry: id, source, image URL, title, date, type and parts strings,
 * Integer view, like and dislike counts, then airtime, a string timestamp and a YouTube playlist
 * id. The full constructor passes six string fields to h.f before storing all thirteen values. The
 * shorter constructor delegates to it with empty strings for the last three. views is the only
 * non-final field, and equals, hashCode and toString read all thirteen fields in declaration
 * order.
 */
package app.model;

import W4.h;

import util.StringUtils;
import java.util.Objects;

public final class TeleseryeModel {
   public final String videoID;
   public final String videoSrc;
   public final String imageUrl;
   public final String title;
   public final String date;
   public final String type;
   public final String parts;
   /**
    * views is the only reassignable field. Because equals and hashCode read it, assigning it
    * changes both the object's equality and its hash.
    */
   public Integer views;
   public final Integer liked;
   public final Integer disliked;
   public final String airtime;
   public final String timestamp;
   public final String youtubePlaylistId;

   public TeleseryeModel(String videoID, String videoSrc, String imageUrl, String title, String date, String type, String parts, Integer views, Integer liked, Integer disliked, String airtime, String timestamp, String youtubePlaylistId) {
      // The six h.f calls run before any field is assigned.
      h.f(videoSrc, "videoSrc");
      h.f(imageUrl, "imageUrl");
      h.f(title, "title");
      h.f(date, "date");
      h.f(type, "type");
      h.f(parts, "parts");
      this.videoID = videoID;
      this.videoSrc = videoSrc;
      this.imageUrl = imageUrl;
      this.title = title;
      this.date = date;
      this.type = type;
      this.parts = parts;
      this.views = views;
      this.liked = liked;
      this.disliked = disliked;
      this.airtime = airtime;
      this.timestamp = timestamp;
      this.youtubePlaylistId = youtubePlaylistId;
   }

   /**
    * Short form: airtime, timestamp and youtubePlaylistId become empty strings rather than null.
    */
   public TeleseryeModel(String videoID, String videoSrc, String imageUrl, String title, String date, String type, String parts, Integer views, Integer liked, Integer disliked) {
      // The three trailing strings become "" here. An instance from this constructor therefore
      // equals one from the full constructor only if that one also got "" for airtime, timestamp
      // and youtubePlaylistId.
      this(videoID, videoSrc, imageUrl, title, date, type, parts, views, liked, disliked, "", "", "");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      else if (!(other instanceof TeleseryeModel)) {
         return false;
      }
      else {
         TeleseryeModel that = (TeleseryeModel)other;
         // Fields are compared in declaration order, stopping at the first mismatch. The Integer
         // counts also go through h.a rather than ==.
         if (!h.a(this.videoID, that.videoID)) {
            return false;
         }
         else if (!h.a(this.videoSrc, that.videoSrc)) {
            return false;
         }
         else if (!h.a(this.imageUrl, that.imageUrl)) {
            return false;
         }
         else if (!h.a(this.title, that.title)) {
            return false;
         }
         else if (!h.a(this.date, that.date)) {
            return false;
         }
         else if (!h.a(this.type, that.type)) {
            return false;
         }
         else if (!h.a(this.parts, that.parts)) {
            return false;
         }
         else if (!h.a(this.views, that.views)) {
            return false;
         }
         else if (!h.a(this.liked, that.liked)) {
            return false;
         }
         else if (!h.a(this.disliked, that.disliked)) {
            return false;
         }
         else if (!h.a(this.airtime, that.airtime)) {
            return false;
         }
         else if (!h.a(this.timestamp, that.timestamp)) {
            return false;
         }
         else {
            // This is reached only when the other twelve fields all matched.
            return h.a(this.youtubePlaylistId, that.youtubePlaylistId);
         }
      }
   }

   @Override
   public int hashCode() {
      // videoID, views, liked, disliked, airtime, timestamp and youtubePlaylistId may be null,
      // as the thirteen-argument constructor passes none of them to h.f; a null one hashes as 0.
      int result = StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(Objects.hashCode(this.videoID) * 31, 31, this.videoSrc), 31, this.imageUrl), 31, this.title), 31, this.date), 31, this.type), 31, this.parts);
      // Objects.hashCode of an Integer is its int value, so views of 100 adds 100 before the
      // multiply by 31.
      result = (Objects.hashCode(this.views) + result) * 31;
      result = (Objects.hashCode(this.liked) + result) * 31;
      // disliked is folded in the same way, then airtime and timestamp through StringUtils.addHash
      // with multiplier 31.
      result = StringUtils.addHash(StringUtils.addHash((Objects.hashCode(this.disliked) + result) * 31, 31, this.airtime), 31, this.timestamp);
      // youtubePlaylistId is added last, with no trailing multiply.
      return Objects.hashCode(this.youtubePlaylistId) + result;
   }

   @Override
   public String toString() {
      return StringUtils.appendAndToString(new StringBuilder("TeleseryeModel(videoID=").append(this.videoID).append(", videoSrc=").append(this.videoSrc).append(", imageUrl=").append(this.imageUrl).append(", title=").append(this.title).append(", date=").append(this.date).append(", type=").append(this.type).append(", parts=").append(this.parts).append(", views=").append(this.views).append(", liked=").append(this.liked).append(", disliked=").append(this.disliked).append(", airtime=").append(this.airtime).append(", timestamp=").append(this.timestamp).append(", youtubePlaylistId="), this.youtubePlaylistId, ")");
   }
}
