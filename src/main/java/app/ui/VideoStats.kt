package app.ui

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore

/**
 * The counters kept on each video document; value is the field name.
 */
enum class VideoStats(val value: String) {
    Views("views")
}

/**
 * Adds one to a counter field of collection/videoId, e.g. a page load of VideoPlayer counts a
 * view on latest_feed/<videoId>; as in VideoStatsIncrement, thumbs_up (the count the lists show
 * as views) goes up with it.
 */
fun videoStatsIncrement(videoId: String, field: String, collection: String) {
    FirebaseFirestore.getInstance().collection(collection).document(videoId).update(field, FieldValue.increment(1L), "thumbs_up", FieldValue.increment(1L))
}
