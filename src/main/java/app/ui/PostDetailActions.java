/*
 * Applies Firestore results and comment clicks to a PostDetailActivity, as a one-argument function
 * whose branch picks the handler. The default branch fills the post view from a post document,
 * builds a SocialPost with missing strings as "" and missing counts as 0, and wires the avatar and
 * author name to open the author's profile. Branch 2 swaps an edited comment into the comments
 * adapter by id, branch 1 offers edit and delete only to the comment's author, and branch 0 opens
 * the commenter's UserHomeActivity. Every branch returns Unit, and the activity's binding (plus
 * its commentsAdapter for branch 2) must be set before invoke.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.format.DateUtils;
import android.widget.Toast;

import app.feed.ThreadAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.prirotec.libangan.PostDetailActivity;
import com.prirotec.libangan.UserHomeActivity;
import databinding.PostDetailBinding;
import app.model.SocialComment;
import app.model.SocialPost;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.firebase.auth.FirebaseUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.Timestamp;

public final class PostDetailActions implements Function1 {
    // Selects which handler invoke runs.
    public final int branch;
    /**
     * The screen whose binding, comments adapter and auth the branches read. It is also the
     * Context for toasts, the dialog, Glide and the intent.
     */
    public final PostDetailActivity activity;

    public PostDetailActions(PostDetailActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object cursor) {
        // Empty-string fallback used for the author uid in the default branch.
        String str = "";
        Unit unit = Unit.INSTANCE;
        PostDetailActivity postDetailActivity = this.activity;
        switch (branch) {
            default:
                // The argument's type depends on branch: a DocumentSnapshot for the default branch
                // and branch 2, and a SocialComment for branches 0 and 1. A mismatch fails with
                // ClassCastException.
                DocumentSnapshot c = (DocumentSnapshot) cursor;
                int i = PostDetailActivity.REQUEST_CODE;
                String id = c.getId();
                W4.h.e(id, "getId(...)");
                String str2 = c.f("photoUrl");
                if (str2 == null) {
                    str2 = "";
                }
                String str3 = c.f("caption");
                if (str3 == null) {
                    str3 = "";
                }
                Timestamp createdAt = c.getTimestamp("createdAt");
                String authorName = c.f("authorDisplayName");
                if (authorName == null) {
                    authorName = "";
                }
                String authorAvatar = c.f("authorAvatarUrl");
                if (authorAvatar == null) {
                    authorAvatar = "";
                }
                Long likes = c.getLong("likeCount");
                // Absent counters count as zero, e.g. a post with no heartCount field shows "0"
                // hearts.
                long likeCount = likes != null ? likes : 0L;
                Long hearts = c.getLong("heartCount");
                long heartCount = hearts != null ? hearts : 0L;
                Long comments = c.getLong("commentCount");
                long commentCount = comments != null ? comments : 0L;
                String authorUid = c.f("uid");
                if (authorUid == null) {
                    authorUid = str;
                }
                // This model is used only for the two UserProfileClickListener instances below;
                // the labels are set from the local values.
                SocialPost socialPost = new SocialPost(id, authorUid, authorName, authorAvatar, str2, str3, createdAt, likeCount, heartCount, commentCount, false);
                PostDetailBinding viewBinding = postDetailActivity.binding;
                if (viewBinding == null) {
                    W4.h.l("binding");
                    throw null;
                }
                // When c5.f_2.f0 holds for the caption, the label shows "No caption" instead; the
                // author name falls back to "Anonymous" the same way.
                viewBinding.captionText.setText(c5.f_2.f0(str3) ? "No caption" : str3);
                PostDetailBinding viewBinding2 = postDetailActivity.binding;
                if (viewBinding2 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                viewBinding2.authorNameText.setText(c5.f_2.f0(authorName) ? "Anonymous" : authorName);
                PostDetailBinding viewBinding3 = postDetailActivity.binding;
                if (viewBinding3 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                // The time is shown relative to now at minute resolution (60000 ms), e.g. "5
                // minutes ago", and is not refreshed afterwards. A missing createdAt leaves the
                // label empty.
                viewBinding3.timeText.setText(createdAt != null ? DateUtils.getRelativeTimeSpanString(createdAt.toDate().getTime(), System.currentTimeMillis(), 60000L).toString() : "");
                PostDetailBinding viewBinding4 = postDetailActivity.binding;
                if (viewBinding4 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                viewBinding4.likeCountText.setText(String.valueOf(likeCount));
                PostDetailBinding viewBinding5 = postDetailActivity.binding;
                if (viewBinding5 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                viewBinding5.heartCountText.setText(String.valueOf(heartCount));
                PostDetailBinding viewBinding6 = postDetailActivity.binding;
                if (viewBinding6 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                viewBinding6.commentCountText.setText(String.valueOf(commentCount));
                PostDetailBinding viewBinding7 = postDetailActivity.binding;
                if (viewBinding7 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                // Like and heart buttons are switched on here, after the post's counts and labels
                // have been displayed.
                viewBinding7.likeButton.setEnabled(true);
                PostDetailBinding viewBinding8 = postDetailActivity.binding;
                if (viewBinding8 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                viewBinding8.heartButton.setEnabled(true);
                // When c5.f_2.f0 holds for the avatar URL, null is handed to Glide instead of the
                // string.
                com.bumptech.glide.RequestBuilder g = com.bumptech.glide.Glide.with(postDetailActivity).n(c5.f_2.f0(authorAvatar) ? null : authorAvatar).m(2131230984).g(2131230984).c();
                PostDetailBinding viewBinding9 = postDetailActivity.binding;
                if (viewBinding9 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                g.C(viewBinding9.avatarImage);
                PostDetailBinding viewBinding10 = postDetailActivity.binding;
                if (viewBinding10 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                // Avatar and name both open the author's profile; the third argument, 0 or 1,
                // selects the UserProfileClickListener branch.
                viewBinding10.avatarImage.setOnClickListener(new UserProfileClickListener(socialPost, postDetailActivity, 0));
                PostDetailBinding viewBinding11 = postDetailActivity.binding;
                if (viewBinding11 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                viewBinding11.authorNameText.setOnClickListener(new UserProfileClickListener(socialPost, postDetailActivity, 1));
                // The photo URL is passed exactly as read, even when empty, without the check used
                // for the avatar.
                com.bumptech.glide.RequestBuilder h = com.bumptech.glide.Glide.with(postDetailActivity).n(str2).m(2131230984).g(2131230984).h();
                PostDetailBinding viewBinding12 = postDetailActivity.binding;
                if (viewBinding12 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                h.C(viewBinding12.photoImage);
                return unit;
            case 2:
                DocumentSnapshot c2 = (DocumentSnapshot) cursor;
                int i2 = PostDetailActivity.REQUEST_CODE;
                String id2 = c2.getId();
                W4.h.e(id2, "getId(...)");
                // Uses the same empty-string fallbacks as a full comments page, so the edited
                // comment matches the shape of the items already in the list.
                String str5 = c2.f("uid");
                String str6 = str5 == null ? "" : str5;
                String str7 = c2.f("displayName");
                String str8 = str7 == null ? "" : str7;
                String str9 = c2.f("avatarUrl");
                String str10 = str9 == null ? "" : str9;
                String str11 = c2.f("text");
                SocialComment adapterComment = new SocialComment(id2, str6, str8, str10, str11 == null ? "" : str11, c2.getTimestamp("createdAt"));
                ThreadAdapter threadAdapter = postDetailActivity.commentsAdapter;
                if (threadAdapter == null) {
                    W4.h.l("commentsAdapter");
                    throw null;
                }
                ArrayList<SocialComment> list = threadAdapter.items;
                // Linear search for the item whose id equals the edited comment's id, e.g. a match
                // at index 3 of 10 gives 3; i3 becomes -1 when nothing matches.
                Iterator<SocialComment> it = list.iterator();
                int i3 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i3 = -1;
                        break;
                    }
                    if (it.next().id.equals(adapterComment.id)) {
                        break;
                    }
                    i3++;
                }
                // If no item has that id, the list is left as is, yet the input is still reset and
                // the success toast still shown.
                if (i3 >= 0) {
                    list.set(i3, adapterComment);
                    threadAdapter.notifyItemChanged(i3);
                }
                postDetailActivity.resetCommentInput();
                Toast.makeText(postDetailActivity, "Comment updated", 0).show();
                return unit;
            case 1:
                SocialComment comment = (SocialComment) cursor;
                int i4 = PostDetailActivity.REQUEST_CODE;
                W4.h.f(comment, "comment");
                // uid stays null unless authInstance.f is non-null, in which case it takes that
                // user's uid.
                FirebaseAuth authInstance = (FirebaseAuth) postDetailActivity.auth$delegate.getValue();
                String uid = null;
                FirebaseUser currentUser = authInstance.f;
                if (currentUser != null) {
                    uid = currentUser.getUid();
                }
                // The dialog appears only when a user is signed in and their uid equals the
                // comment's uid; otherwise the click does nothing. The listener receives the
                // chosen index, 0 for "Edit" or 1 for "Delete", so the order of the array matters.
                if (uid != null && uid.equals(comment.uid)) {
                    final String[] options = {"Edit", "Delete"};
                    new AlertDialog.Builder(postDetailActivity).setItems((CharSequence[]) options, new CommentOptionsListener(postDetailActivity, comment, 0)).show();
                }
                return unit;
            case 0:
                SocialComment clickedComment = (SocialComment) cursor;
                int i0 = PostDetailActivity.REQUEST_CODE;
                W4.h.f(clickedComment, "comment");
                String userId = clickedComment.uid;
                // A uid for which c5.f_2.f0 holds shows a toast instead of opening a profile.
                if (!c5.f_2.f0(userId)) {
                    W4.h.f(postDetailActivity, "context");
                    Intent intent = new Intent(postDetailActivity, UserHomeActivity.class);
                    if (!c5.f_2.f0(userId)) {
                        intent.putExtra("extra_user_id", userId);
                    }
                    // Starts UserHomeActivity with the commenter's uid under "extra_user_id".
                    postDetailActivity.startActivity(intent);
                } else {
                    Toast.makeText(postDetailActivity, "User profile not available.", 0).show();
                }
                return unit;
        }
    }
}
