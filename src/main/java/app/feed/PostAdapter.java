/*
 * RecyclerView adapter that shows SocialPost cards from a list it shares with its holders.
 * onCreateViewHolder inflates post_card, collects its child views into a PostCardBinding and wraps
 * that in a ReactionViewHolder. onBindViewHolder then fills the card from the post at that
 * position. Taps go through PostClickListener to openPostHandler or openProfileHandler, and the
 * like and heart buttons go through ReactionButtonListener to ReactionViewHolder.addReaction. That
 * method replaces entries in items and reads the lazily created firestore value to send its write.
 */
package app.feed;

import com.prirotec.libangan.R;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.model.SocialPost;
import app.ui.FeedActionHandler;
import databinding.PostCardBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.google.firebase.Timestamp;

public final class PostAdapter extends RecyclerView.Adapter {
    /**
     * The constructor's list is stored as given, not copied, so changes made by the caller or by
     * addReaction show up here. Every entry must be a SocialPost, because binding casts each one.
     */
    public final ArrayList items;
    /**
     * Built on the first getValue call from LazyFactory(28); ReactionViewHolder casts the result
     * to FirebaseFirestore.
     */
    public final Lazy firestore;
    /**
     * Set by the owner after construction and read by PostClickListener at click time, so either
     * handler may stay null; a null handler turns that tap into a no-op.
     */
    public FeedActionHandler openPostHandler;
    public FeedActionHandler openProfileHandler;

    public PostAdapter(ArrayList arrayList) {
        this.items = arrayList;
        this.firestore = LazyKt.lazy(new factory.LazyFactory(28));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReactionViewHolder holder = (ReactionViewHolder) viewHolder;
        W4.h.f(holder, "holder");
        SocialPost item = (SocialPost) items.get(position);
        W4.h.f(item, "item");

        final PostCardBinding binding = holder.binding;
        // addReaction disables the button it handles, so both buttons are enabled again whenever
        // the card is bound to a post.
        binding.likeButton.setEnabled(true);
        binding.heartButton.setEnabled(true);

        // When c5.f_2.f0 returns true for the caption, the card shows "No caption" instead.
        binding.captionView.setText(c5.f_2.f0(item.caption) ? "No caption" : item.caption);
        // The counts are written as plain decimal strings because addReaction parses the like and
        // heart text back into a number before adding one.
        binding.commentCountView.setText(String.valueOf(item.commentCount));
        binding.likeCountView.setText(String.valueOf(item.likeCount));
        binding.heartCountView.setText(String.valueOf(item.heartCount));

        // A null createdAt gives an empty date. Otherwise the time is shown relative to now with a
        // minimum resolution of 60000 ms, so a post from 90 seconds ago is reported as one minute
        // and never in seconds.
        Timestamp timestamp = item.createdAt;
        binding.dateView.setText(
                timestamp != null
                        ? DateUtils.getRelativeTimeSpanString(timestamp.toDate().getTime(), System.currentTimeMillis(), 60000L).toString()
                        : ""
        );

        // Shows "Anonymous" when c5.f_2.f0 returns true for the display name. The two Glide
        // requests that follow load photoUrl into photoView and the avatar URL into avatarView.
        // The avatar URL is replaced by null when c5.f_2.f0 returns true for it. Both requests
        // pass ic_launcher_background to m and g, and each cast back to RequestBuilder lets the
        // chain continue.
        binding.nameView.setText(c5.f_2.f0(item.authorDisplayName) ? "Anonymous" : item.authorDisplayName);
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide
                .with(binding.photoView.getContext())
                .n(item.photoUrl)
                .m(R.drawable.ic_launcher_background))
                .g(R.drawable.ic_launcher_background))
                .h())
                .C(binding.photoView);

        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide
                .with(binding.avatarView.getContext())
                .n(c5.f_2.f0(item.authorAvatarUrl) ? null : item.authorAvatarUrl)
                .m(R.drawable.ic_launcher_background))
                .g(R.drawable.ic_launcher_background))
                .c())
                .C(binding.avatarView);
        // Each listener captures the post bound now, so a tap acts on this card's post.
        // holder.adapter is this adapter, because onCreateViewHolder passes this. Kinds 0 and 1
        // lead to openPostHandler, and kinds 2 and 3 lead to openProfileHandler.
        binding.photoView.setOnClickListener(new PostClickListener(holder.adapter, item, 0));
        binding.commentButton.setOnClickListener(new PostClickListener(holder.adapter, item, 1));
        binding.avatarView.setOnClickListener(new PostClickListener(holder.adapter, item, 2));
        binding.nameView.setOnClickListener(new PostClickListener(holder.adapter, item, 3));
        // The holder is passed rather than the adapter because addReaction needs the holder's
        // binding and current adapter position; kind 0 sends LIKE and kind 1 sends HEART.
        binding.likeButton.setOnClickListener(new ReactionButtonListener(holder, item, 0));
        binding.heartButton.setOnClickListener(new ReactionButtonListener(holder, item, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        W4.h.f(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_card, parent, false);
        TextView nameView;
        LottieAnimationView heartLottie, likeLottie;
        ImageView photoView, heartButton, likeButton, commentButton;
        ShapeableImageView avatarView;
        LinearLayout likeHeartRow;
        TextView captionView, commentCountView, dateView, heartCountView, likeCountView;
        int id;

        id = R.id.avatarView;
        avatarView = (ShapeableImageView) n4.u_2.o(id, view);
        if (avatarView != null) {
            id = R.id.nameView;
            nameView = (TextView) n4.u_2.o(id, view);
            if (nameView != null) {
                id = R.id.captionView;
                captionView = (TextView) n4.u_2.o(id, view);
                if (captionView != null) {
                    id = R.id.commentCountView;
                    commentCountView = (TextView) n4.u_2.o(id, view);
                    if (commentCountView != null) {
                        id = R.id.commentButton;
                        commentButton = (ImageView) n4.u_2.o(id, view);
                        if (commentButton != null) {
                            id = R.id.likeHeartRow;
                            likeHeartRow = (LinearLayout) n4.u_2.o(id, view);
                            if (likeHeartRow != null) {
                                id = R.id.dateView;
                                dateView = (TextView) n4.u_2.o(id, view);
                                if (dateView != null) {
                                    id = R.id.heartCountView;
                                    heartCountView = (TextView) n4.u_2.o(id, view);
                                    if (heartCountView != null) {
                                        id = R.id.heartButton;
                                        heartButton = (ImageView) n4.u_2.o(id, view);
                                        if (heartButton != null) {
                                            id = R.id.heartLottie;
                                            heartLottie = (LottieAnimationView) n4.u_2.o(id, view);
                                            if (heartLottie != null) {
                                                id = R.id.likeCountView;
                                                likeCountView = (TextView) n4.u_2.o(id, view);
                                                if (likeCountView != null) {
                                                    id = R.id.likeButton;
                                                    likeButton = (ImageView) n4.u_2.o(id, view);
                                                    if (likeButton != null) {
                                                        id = R.id.likeLottie;
                                                        likeLottie = (LottieAnimationView) n4.u_2.o(id, view);
                                                        if (likeLottie != null) {
                                                            id = R.id.photoView;
                                                            photoView = (ImageView) n4.u_2.o(id, view);
                                                            if (photoView != null) {
                                                                // The root view is cast to CardView, so post_card's
                                                                // root must be one. The arguments must follow the
                                                                // PostCardBinding constructor's parameter order.
                                                                return new ReactionViewHolder(
                                                                        this,
                                                                        new PostCardBinding(
                                                                                (CardView) view,
                                                                                avatarView,
                                                                                nameView,
                                                                                captionView,
                                                                                commentCountView,
                                                                                commentButton,
                                                                                dateView,
                                                                                heartCountView,
                                                                                heartButton,
                                                                                heartLottie,
                                                                                likeCountView,
                                                                                likeButton,
                                                                                likeLottie,
                                                                                photoView)
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last tried id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
