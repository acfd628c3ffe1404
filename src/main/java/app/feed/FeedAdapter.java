/*
 * Shows a list of SocialPost items as post cards and routes the actions on each card.
 * onCreateViewHolder inflates the card layout, looks up its child views and wraps them in a
 * PostItemBinding inside a ReactionViewHolder2. onBindViewHolder fills that binding from the post
 * at the position and attaches click listeners. Image and open-post clicks reach the onOpenPost
 * callback through FeedClickListener, while like, heart and the owner's menu go through
 * ReactionClickListener2 back into the holder. The holder's reactions write into the same items
 * list and use the lazily created Firestore value held here.
 */
package app.feed;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.databinding.PostItemBinding;
import factory.LazyFactory;
import app.model.SocialPost;
import app.ui.UserHomeActions;
import util.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.google.firebase.Timestamp;

public final class FeedAdapter extends RecyclerView.Adapter {

    /**
     * Kept as the caller's list, not a copy. Rows read SocialPost entries from it, and
     * ReactionViewHolder2 replaces entries in place after a reaction.
     */
    public final ArrayList items;
    /**
     * Matched against each post's uid in onBindViewHolder; only a match shows the menu button.
     */
    public final String currentUserId;
    /**
     * Created on the first getValue call; ReactionViewHolder2 casts the value to FirebaseFirestore
     * for its count updates.
     */
    public final Lazy firestore;
    
    /**
     * All three start null and are set from outside. FeedClickListener skips the call while
     * onOpenPost is null, so clicks before it is set do nothing.
     */
    public UserHomeActions onOpenPost;
    public UserHomeActions onEditPost;
    public UserHomeActions onDeletePost;

    /**
     * Every entry of the list must be a SocialPost, since onBindViewHolder casts each one.
     */
    public FeedAdapter(ArrayList arrayList, String str) {
        this.items = arrayList;
        this.currentUserId = str;
        this.firestore = LazyKt.lazy(new LazyFactory(1));
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders only come from onCreateViewHolder, which returns a ReactionViewHolder2 or
        // throws, so this cast holds.
        ReactionViewHolder2 reactionViewHolder2 = (ReactionViewHolder2) viewHolder;
        W4.h.f(reactionViewHolder2, "holder");
        SocialPost socialPost = (SocialPost) this.items.get(i);
        W4.h.f(socialPost, "item");
        PostItemBinding itemBinding = reactionViewHolder2.binding;
        // Both buttons are re-enabled on every bind because applyReaction disables the tapped one,
        // and a recycled holder may still carry that state.
        itemBinding.likeButton.setEnabled(true);
        itemBinding.heartButton.setEnabled(true);
        // Fallback text replaces the caption whenever c5.f_2.f0 accepts it; the author name below
        // works the same way with "Anonymous".
        CharSequence caption = c5.f_2.f0(socialPost.caption) ? "No caption" : socialPost.caption;
        itemBinding.captionText.setText(caption);
        itemBinding.commentCountText.setText(String.valueOf(socialPost.commentCount));
        itemBinding.likeCountText.setText(String.valueOf(socialPost.likeCount));
        itemBinding.heartCountText.setText(String.valueOf(socialPost.heartCount));
        Timestamp createdAt = socialPost.createdAt;
        // The relative time uses a minimum resolution of 60000 ms, so a post 30 seconds old is
        // described in minutes, not seconds. With no timestamp the text is empty.
        itemBinding.timeText.setText(createdAt != null ? DateUtils.getRelativeTimeSpanString(createdAt.toDate().getTime(), System.currentTimeMillis(), 60000L).toString() : "");
        String str = socialPost.authorDisplayName;
        CharSequence authorName = c5.f_2.f0(str) ? "Anonymous" : str;
        itemBinding.authorNameText.setText(authorName);
        FeedAdapter feedAdapter = reactionViewHolder2.adapter;
        // Reads currentUserId through the holder's adapter, which is this same adapter because
        // onCreateViewHolder passes this.
        boolean isOwner = W4.h.a(socialPost.uid, feedAdapter.currentUserId);
        ImageView imageView = itemBinding.menuButton;
        imageView.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        Object obj = socialPost.photoUrl;
        // Both image requests use their own view's context. The avatar request gets null in place
        // of a URL that c5.f_2.f0 accepts.
        ImageView imageView2 = itemBinding.postImage;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageView2.getContext()).load(obj).m(2131230984)).g(2131230984)).h()).into(imageView2);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(itemBinding.authorAvatar.getContext()).load(c5.f_2.f0(socialPost.authorAvatarUrl) ? null : socialPost.authorAvatarUrl).m(2131230984)).g(2131230984)).c()).into(itemBinding.authorAvatar);
        // The listeners capture this post object, not the position. After applyReaction swaps a
        // copy into the list, they keep the bound instance until the next bind.
        imageView2.setOnClickListener(new FeedClickListener(feedAdapter, socialPost, 0));
        itemBinding.openPostButton.setOnClickListener(new FeedClickListener(feedAdapter, socialPost, 1));
        // Modes 0, 1 and 2 pick like, heart and the owner menu in ReactionClickListener2; the menu
        // listener is set on every row, whether its button is visible or not.
        itemBinding.likeButton.setOnClickListener(new ReactionClickListener2(reactionViewHolder2, socialPost, 0));
        itemBinding.heartButton.setOnClickListener(new ReactionClickListener2(reactionViewHolder2, socialPost, 1));
        imageView.setOnClickListener(new ReactionClickListener2(reactionViewHolder2, socialPost, 2));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        W4.h.f(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself;
        // the parent only supplies layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558519, viewGroup, false);
        // Tracks the id of the view being looked up, for the error message
        int i2 = 2131361957;
        // Each lookup runs only after every earlier one succeeded, so the first missing view ends
        // the chain and its id is the one left in i2.
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewUtils.findChildView(2131361957, view);
        if (shapeableImageView != null) {
            i2 = 2131361959;
            TextView textView = (TextView) ViewUtils.findChildView(2131361959, view);
            if (textView != null) {
                i2 = 2131361998;
                TextView textView2 = (TextView) ViewUtils.findChildView(2131361998, view);
                if (textView2 != null) {
                    i2 = 2131362036;
                    TextView textView3 = (TextView) ViewUtils.findChildView(2131362036, view);
                    if (textView3 != null) {
                        i2 = 2131362037;
                        ImageView imageView = (ImageView) ViewUtils.findChildView(2131362037, view);
                        if (imageView != null) {
                            i2 = 2131362063;
                            LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildView(2131362063, view);
                            if (linearLayout != null) {
                                i2 = 2131362075;
                                TextView textView4 = (TextView) ViewUtils.findChildView(2131362075, view);
                                if (textView4 != null) {
                                    i2 = 2131362180;
                                    TextView textView5 = (TextView) ViewUtils.findChildView(2131362180, view);
                                    if (textView5 != null) {
                                        i2 = 2131362181;
                                        ImageView imageView2 = (ImageView) ViewUtils.findChildView(2131362181, view);
                                        if (imageView2 != null) {
                                            i2 = 2131362182;
                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewUtils.findChildView(2131362182, view);
                                            if (lottieAnimationView != null) {
                                                i2 = 2131362223;
                                                TextView textView6 = (TextView) ViewUtils.findChildView(2131362223, view);
                                                if (textView6 != null) {
                                                    i2 = 2131362224;
                                                    ImageView imageView3 = (ImageView) ViewUtils.findChildView(2131362224, view);
                                                    if (imageView3 != null) {
                                                        i2 = 2131362225;
                                                        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewUtils.findChildView(2131362225, view);
                                                        if (lottieAnimationView2 != null) {
                                                            i2 = 2131362398;
                                                            ImageView imageView4 = (ImageView) ViewUtils.findChildView(2131362398, view);
                                                            if (imageView4 != null) {
                                                                i2 = 2131362400;
                                                                ImageView imageView5 = (ImageView) ViewUtils.findChildView(2131362400, view);
                                                                if (imageView5 != null) {
                                                                    // The inflated root is cast to CardView, so the
                                                                    // layout's top element must be a CardView or this
                                                                    // throws ClassCastException.
                                                                    return new ReactionViewHolder2(this, new PostItemBinding((CardView) view, shapeableImageView, textView, textView2, textView3, imageView, textView4, textView5, imageView2, lottieAnimationView, textView6, imageView3, lottieAnimationView2, imageView4, imageView5));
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
        }
        // A layout missing a view fails when the first holder is created, not at bind time, and
        // the resource name of the id is in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
