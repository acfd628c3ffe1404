/*
 * Holds one bound post card for FeedAdapter and carries out a like or heart on it. applyReaction
 * changes the screen first, then the adapter's list, then the server. It disables the button,
 * raises the shown count by one, stores a post copy with that count, plays the matching animation
 * and sends an increment for the count field. The server write is started only after the screen
 * has changed, so the displayed count can run ahead of it.
 */
package app.feed;

import android.content.Context;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.databinding.PostItemBinding;
import app.model.SocialPost;
import app.ui.CallbackSuccessListener;
import app.ui.LottieHideOnAnimationListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class ReactionViewHolder2 extends RecyclerView.ViewHolder {
    public static final int INITIAL_VALUE = 0;

    public final FeedAdapter adapter;
    public final PostItemBinding binding;

    public ReactionViewHolder2(FeedAdapter feedAdapter, PostItemBinding binding) {
        super(binding.root);
        this.adapter = feedAdapter;
        this.binding = binding;
    }

    public final void applyReaction(SocialPost socialPost, ReactionType reaction) {
        // getAdapterPosition returns NO_POSITION while the holder is detached or its data is
        // pending, and the reaction is dropped in that case.
        Integer valueOf = getAdapterPosition();
        if (valueOf.intValue() == RecyclerView.NO_POSITION) {
            valueOf = null;
        }
        if (valueOf == null) {
            return;
        }
        int intValue = valueOf.intValue();
        String str = socialPost.id;
        // When c5.f_2.f0 accepts the post id, the tap is ignored before any view changes, because
        // that id names the document updated below.
        if (c5.f_2.f0(str)) {
            return;
        }
        int ordinal = reaction.ordinal();
        PostItemBinding itemBinding = this.binding;
        ReactionConfigHolder configFor;
        // Ordinal 0 picks the like views and the likeCount field, ordinal 1 picks the heart views
        // and heartCount, and any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            configFor = new ReactionConfigHolder(2131886085, itemBinding.heartButton, itemBinding.heartCountText, itemBinding.heartAnimation, "heartCount");
        } else {
            configFor = new ReactionConfigHolder(2131886087, itemBinding.likeButton, itemBinding.likeCountText, itemBinding.likeAnimation, "likeCount");
        }
        ImageView imageView = configFor.targetView;
        // The button is disabled at once so repeated taps fire no further clicks; onBindViewHolder
        // enables it again on the next bind.
        imageView.setEnabled(false);
        TextView textView = configFor.countView;
        String obj = textView.getText().toString();
        // The count is read back from the text, so text that doesn't parse counts as 0; for "12"
        // the view then shows 13.
        Long parsed = StringsKt.toLongOrNull(obj);
        long longValue = (parsed != null ? parsed.longValue() : 0L) + 1;
        textView.setText(String.valueOf(longValue));
        FeedAdapter feedAdapter = this.adapter;
        // The index is checked against the list before use. When it is out of range, only the
        // on-screen count has changed.
        if (intValue >= 0 && intValue < feedAdapter.items.size()) {
            ArrayList arrayList = feedAdapter.items;
            SocialPost socialPost2 = (SocialPost) arrayList.get(intValue);
            int ordinal2 = reaction.ordinal();
            if (ordinal2 == 0) {
                socialPost2 = SocialPost.copy(socialPost2, longValue, 0, 1919);
            } else if (ordinal2 == 1) {
                socialPost2 = SocialPost.copy(socialPost2, 0, longValue, 1791);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            arrayList.set(intValue, socialPost2);
        }
        LottieAnimationView lottieAnimationView = configFor.lottieView;
        Context context = lottieAnimationView.getContext();
        W4.h.e(context, "getContext(...)");
        // Animation is skipped when the system animator duration scale is 0, meaning animations
        // are turned off; a missing setting reads as 1.
        if (Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) != 0.0f) {
            lottieAnimationView.e();
            lottieAnimationView.setRotation(0.0f);
            lottieAnimationView.setAnimation(configFor.animationRes);
            lottieAnimationView.setVisibility(android.view.View.VISIBLE);
            lottieAnimationView.d();
            lottieAnimationView.o.b.addListener(new LottieHideOnAnimationListener(lottieAnimationView, 2));
        }
        DocumentReference document = ((FirebaseFirestore) this.adapter.firestore.getValue()).a("posts").n(str);
        String str2 = configFor.fieldName;
        // FieldValue.increment(1) asks the server to add to the stored count rather than replace
        // it with the local value.
        FieldValue increment = FieldValue.increment(1L);
        Object[] objArr = new Object[0];
        Task task = document.e(increment, str2, objArr);
        app.callbacks.FollowUpCallback callback = new app.callbacks.FollowUpCallback(14);
        task.addOnSuccessListener(new CallbackSuccessListener(18, callback)).addOnFailureListener(new ImageFailureListener(imageView, 1));
    }
}
