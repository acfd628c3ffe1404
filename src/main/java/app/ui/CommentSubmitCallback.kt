/*
 * Runs when a new comment document has been written, and receives its reference. It puts the
 * comment at the top of the activity's adapter list and resets the input row. It then increments
 * the post's commentCount in Firestore and adds one to the count shown on screen.
 */
package app.ui

import android.view.View
import app.model.SocialComment
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.prirotec.libangan.PostDetailActivity
import java.util.HashMap

class CommentSubmitCallback(
    val userInfo: CommentAuthor,
    val text: String,
    val data: HashMap<String, Any>,
    private val activity: PostDetailActivity
) : (DocumentReference) -> Unit {
    override fun invoke(result: DocumentReference) {
        // Add to local list
        val newComment = SocialComment(
            result.id,
            userInfo.uid,
            userInfo.displayName,
            userInfo.avatarUrl,
            text,
            data["createdAt"] as Timestamp
        )
        
        // The comment goes in at index 0 and the same index is announced, so the list and the
        // adapter stay in step and the newest comment shows first.
        activity.commentsAdapter.items.add(0, newComment)
        activity.commentsAdapter.notifyItemInserted(0)
        
        // Clear input
        activity.binding.commentInput.text?.clear()
        // Sets the send button and progress indicator back to their idle state.
        activity.binding.sendButton.isEnabled = true
        activity.binding.sendButton.visibility = View.VISIBLE
        activity.binding.sendProgress.visibility = View.GONE
        activity.hideKeyboard(activity.binding.commentInput)
        
        // Increment comment count on post
        activity.firestore
            .collection("posts")
            .document(activity.postId!!)
            .update(
                "commentCount",
                FieldValue.increment(1L)
            )
        
        // Update local Count UI
        val currentCount = activity.binding.commentCountText.text.toString().toLongOrNull() ?: 0L
        // Text that does not parse as a number counts as 0, so "12" becomes "13" and unparsable
        // text becomes "1"; the screen is updated without waiting for the Firestore update.
        activity.binding.commentCountText.text = (currentCount + 1).toString()
    }
}
