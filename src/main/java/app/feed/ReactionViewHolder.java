/*
 * Card holder that applies a like or heart reaction. addReaction raises the shown count and the
 * adapter's list entry at once, plays the animation when system animations are on, and then sends
 * a one-step increment for the post through the adapter's Firestore instance. The PostCardBinding
 * built in PostAdapter.onCreateViewHolder supplies every view, and ReactionButtonListener calls
 * addReaction from the card's buttons. The card changes before the write completes; on failure the
 * tapped button is enabled again.
 */
package app.feed;

import com.prirotec.libangan.R;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import app.model.SocialPost;
import app.ui.CallbackSuccessListener;
import app.ui.LottieHideOnAnimationListener;
import databinding.PostCardBinding;
import com.google.firebase.firestore.FieldValue;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class ReactionViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final PostCardBinding binding;
    public final PostAdapter adapter;

    public ReactionViewHolder(PostAdapter postAdapter, PostCardBinding postCardBinding) {
        super(postCardBinding.root);
        this.adapter = postAdapter;
        this.binding = postCardBinding;
    }

    /**
     * Returns without doing anything when the holder has no adapter position, or when c5.f_2.f0
     * returns true for the post id.
     */
    public final void addReaction(SocialPost socialPost, ReactionType reactionType) {
        Integer num;
        int adapterPosition = getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            num = null;
        } else {
            num = Integer.valueOf(adapterPosition);
        }
        if (num != null) {
            final int i = num.intValue();
            final String docId = socialPost.id;
            if (c5.f_2.f0(docId)) {
                return;
            }
            ReactionConfig config;
            PostCardBinding binding = this.binding;
            int ordinal = reactionType.ordinal();

            // Ordinal 0 picks the like views and "likeCount", and ordinal 1 picks the heart views
            // and "heartCount"; any other ordinal throws NoWhenBranchMatchedException.
            if (ordinal == 0) {
                config = new ReactionConfig(R.raw.like, binding.likeButton, binding.likeCountView, binding.likeLottie, "likeCount");
            } else if (ordinal == 1) {
                config = new ReactionConfig(R.raw.heart, binding.heartButton, binding.heartCountView, binding.heartLottie, "heartCount");
            } else {
                throw new NoWhenBranchMatchedException();
            }

            final ImageView targetView = config.targetView;
            // Disabled before anything else, because a disabled view does not deliver clicks, so
            // repeat taps cannot queue more increments. The failure listener or the next bind
            // enables it again.
            targetView.setEnabled(false);
            TextView countView = config.countView;

            // The shown text is parsed rather than the model. For example, "41" becomes 42, while
            // text that does not parse counts as 0, so the card then shows 1.
            Long parsedCount = StringsKt.toLongOrNull(countView.getText().toString());
            long newCount = (parsedCount != null ? parsedCount.longValue() : 0L) + 1L;
            countView.setText(String.valueOf(newCount));

            PostAdapter postAdapter = this.adapter;
            // The entry at this position is replaced by a copy holding newCount, so a rebind keeps
            // the raised count instead of the old value.
            final SocialPost current = (SocialPost) postAdapter.items.get(i);
            SocialPost updated = reactionType == ReactionType.LIKE
                    ? SocialPost.copy(current, newCount, 0L, 1919)
                    : reactionType == ReactionType.HEART
                    ? SocialPost.copy(current, 0L, newCount, 1791)
                    : null;
            if (updated == null) {
                throw new NoWhenBranchMatchedException();
            }
            postAdapter.items.set(i, updated);
            LottieAnimationView lottie = config.lottieView;
            Context context = lottie.getContext();
            W4.h.e(context, "getContext(...)");
            ContentResolver cr = context.getContentResolver();
            // skip the animation when system animations are turned off
            if (Settings.Global.getFloat(cr, "animator_duration_scale", 1.0F) != 0.0F) {
                lottie.e();
                lottie.setRotation(0.0F);
                lottie.setAnimation(config.animationRes);
                lottie.setVisibility(View.VISIBLE);
                lottie.d();
                LottieHideOnAnimationListener hider = new LottieHideOnAnimationListener(lottie, 1);
                lottie.o.b.addListener(hider);
            }
            // FieldValue.increment(1) is sent with config.fieldName for the document named by
            // docId under "posts", so the stored counter rises by one rather than being set to
            // newCount.
            Task task = ((FirebaseFirestore) postAdapter.firestore.getValue()).a("posts").n(docId).e(FieldValue.increment(1L), config.fieldName, new Object[0]);
            final app.callbacks.FollowUpCallback refresh = new app.callbacks.FollowUpCallback(13);
            // On failure, ImageFailureListener with kind 0 enables targetView again so the user
            // can retry.
            task.addOnSuccessListener(new CallbackSuccessListener(17, refresh)).addOnFailureListener(new ImageFailureListener(targetView, 0));
        }
    }
}
