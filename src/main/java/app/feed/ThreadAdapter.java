/*
 * Drives a RecyclerView that shows either chat messages or comments from one list, with the mode
 * fixed by which constructor is used. onCreateViewHolder inflates the mode's layout and checks
 * every required child before wrapping it in a MessageHolder or CommentViewHolder.
 * onBindViewHolder then fills those views from the item at the position and attaches click and
 * long-click listeners that carry the adapter, the item and, for long presses, whether the current
 * user owns it. upsert keeps the chat list keyed by message id, and the list is kept as passed in,
 * so outside changes need matching notify calls.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.model.ChatMessage;
import app.model.SocialComment;
import app.ui.ClickDispatcher;



import app.search.SearchBinding;

import java.util.ArrayList;
import java.util.Iterator;

import widget.MessageBinding;

import kotlin.jvm.functions.Function1;
import com.google.firebase.Timestamp;

public final class ThreadAdapter extends RecyclerView.Adapter {

    // 0 shows chat messages, any other value shows comments
    public final int viewType;
    /**
     * Compared with each item's uid to decide ownership; in comment mode an empty value means no
     * comment counts as owned.
     */
    public final String currentUserId;
    public final ArrayList items;
    /**
     * MessageLongClickListener casts this to LongClickCallback, so in chat mode it must hold that
     * type or be null.
     */
    public Function1 listener;
    public Function1 clickListener;

    /**
     * Argument order selects the mode: list first builds a comment adapter (viewType 1), id first
     * builds a chat adapter (viewType 0), whose items must be ChatMessage instances because both
     * upsert and binding cast them.
     */
    public ThreadAdapter(ArrayList items, String currentUserId) {
        this.viewType = 1;
        this.items = items;
        this.currentUserId = currentUserId;
    }

    public ThreadAdapter(String str, ArrayList items) {
        this.viewType = 0;
        this.currentUserId = str;
        this.items = items;
    }

    /** Replaces the message with the same id, or appends it when none exists. */
    public void upsert(ChatMessage message) {
        // Linear search for the first item whose id equals message.id; index ends at -1 when the
        // loop runs out, and each stored item needs a non-null id since equals is called on it.
        // Example: with ids [a, b, c], message b gives index 1, so slot 1 is replaced and only
        // that row redraws; message d gives -1, so it is appended at position 3 and
        // notifyItemInserted(3) fires.
        Iterator it = this.items.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (((ChatMessage) it.next()).id.equals(message.id)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            this.items.set(index, message);
            notifyItemChanged(index);
            return;
        }
        this.items.add(message);
        notifyItemInserted(this.items.size() - 1);
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same way, so the mode only changes layout and binding.
        switch (viewType) {
            case 0:
                {
                    return items.size();
                }
            default:
                {
                    return items.size();
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup, int type) {
        // The type argument from RecyclerView is ignored; the adapter's fixed mode picks the
        // layout.
        switch (viewType) {
            case 0:
                {
                    View inflate = LayoutInflater
                            .from(viewGroup.getContext()).inflate(2131558494, viewGroup, false);
                    // i always holds the id of the child being looked up, so when a lookup returns
                    // null the exception below names exactly that missing view. The frame and
                    // linear layouts are only checked for presence and are not handed to the
                    // binding.
                    int i = 2131362016;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) util.ViewUtils
                            .findChildView(2131362016, inflate);
                    if (shapeableImageView != null) {
                        i = 2131362164;
                        if (((FrameLayout) util.ViewUtils
                                .findChildView(2131362164, inflate)) != null) {
                            i = 2131362274;
                            if (((LinearLayout) util.ViewUtils
                                    .findChildView(2131362274, inflate)) != null) {
                                i = 2131362275;
                                TextView textView = (TextView) util.ViewUtils
                                        .findChildView(2131362275, inflate);
                                if (textView != null) {
                                    i = 2131362276;
                                    TextView textView2 = (TextView) util.ViewUtils
                                            .findChildView(2131362276, inflate);
                                    if (textView2 != null) {
                                        i = 2131362277;
                                        TextView textView3 = (TextView) util.ViewUtils
                                                .findChildView(2131362277, inflate);
                                        if (textView3 != null) {
                                            i = 2131362508;
                                            View findChildView = util.ViewUtils
                                                    .findChildView(2131362508, inflate);
                                            if (findChildView != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                return new MessageHolder(this, new MessageBinding(constraintLayout, shapeableImageView, textView, textView2, textView3, findChildView, constraintLayout));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required child is missing; creation fails at once
                    // instead of leaving a holder with null views for binding.
                    throw new NullPointerException(
                            "Missing required view with ID: "
                                    .concat(inflate.getResources().getResourceName(i)));
                }
            default:
                {
                    View inflate = LayoutInflater
                            .from(viewGroup.getContext()).inflate(2131558516, viewGroup, false);
                    // Same check chain for the comment layout, with four required children.
                    int i = 2131362034;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) util.ViewUtils
                            .findChildView(2131362034, inflate);
                    if (shapeableImageView != null) {
                        i = 2131362041;
                        TextView textView = (TextView) util.ViewUtils
                                .findChildView(2131362041, inflate);
                        if (textView != null) {
                            i = 2131362042;
                            TextView textView2 = (TextView) util.ViewUtils
                                    .findChildView(2131362042, inflate);
                            if (textView2 != null) {
                                i = 2131362043;
                                TextView textView3 = (TextView) util.ViewUtils
                                        .findChildView(2131362043, inflate);
                                if (textView3 != null) {
                                    return new CommentViewHolder(this, new SearchBinding((ConstraintLayout) inflate, shapeableImageView, textView, textView2, textView3, 12));
                                }
                            }
                        }
                    }
                    throw new NullPointerException(
                            "Missing required view with ID: "
                                    .concat(inflate.getResources().getResourceName(i)));
                }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewType) {
            case 0:
                {
                    // Holders are recycled, so every view and listener below is set on each bind,
                    // overwriting what the previous item left.
                    MessageHolder messageHolder = (MessageHolder) viewHolder;
                    ChatMessage message = (ChatMessage) this.items.get(i);
                    MessageBinding binding = messageHolder.binding;
                    Context context = ((ConstraintLayout) binding.root).getContext();
                    String userId = messageHolder.adapter.currentUserId;
                    // Ownership is an exact uid match, and the message's uid must be non-null.
                    boolean isOwn = message.uid.equals(userId);
                    String name = message.displayName;
                    // An empty display name falls back to a string resource.
                    if (text.StringUtils.isEmpty(name)) {
                        name = context.getString(2131951791);
                    }
                    ((TextView) binding.title).setText(name);
                    ((TextView) binding.body).setText(message.message);
                    Timestamp timestamp = message.timestamp;
                    // A null timestamp leaves the date blank; otherwise the time is shown relative
                    // to now at minute resolution, so a message sent five minutes ago reads as 5
                    // minutes ago.
                    CharSequence charSequence = "";
                    if (timestamp != null) {
                        charSequence = DateUtils.getRelativeTimeSpanString(timestamp.toDate().getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
                    }
                    ((TextView) binding.date).setText(charSequence);
                    ShapeableImageView shapeableImageView = (ShapeableImageView) binding.avatar;
                    // An empty avatarUrl becomes null before entering the Glide request chain,
                    // whose last call receives the avatar view.
                    com.bumptech.glide.RequestBuilder g = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(
                            shapeableImageView.getContext()).n(text.StringUtils.isEmpty(
                                    message.avatarUrl) ? null : message.avatarUrl
                    ).m(2131230985)).g(2131230985)).c());
                    g.C(shapeableImageView);
                    boolean isActive = message.isActive;
                    ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
                    // Active and inactive messages take two different color resources for the
                    // accent.
                    int color = isActive ? androidx.core.content.ContextCompat.getColor(constraintLayout.getContext(), 2131099800) : androidx.core.content.ContextCompat.getColor(constraintLayout.getContext(), 2131099796);
                    View view = (View) binding.accent;
                    Drawable background = view.getBackground();
                    GradientDrawable gradientDrawable = null;
                    // The color is applied only when the accent's background is a
                    // GradientDrawable; any other background keeps its own color.
                    if (background instanceof GradientDrawable) {
                        gradientDrawable = (GradientDrawable) background;
                    }
                    if (gradientDrawable != null) {
                        gradientDrawable.setColor(color);
                    }
                    // Visibility is set on every bind rather than relying on the recycled view's
                    // last state.
                    view.setVisibility(View.VISIBLE);
                    shapeableImageView.setOnClickListener(new ClickDispatcher(4, message, messageHolder.adapter));
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) binding.container;
                    // Own and other users' messages get different container backgrounds.
                    if (isOwn) {
                        constraintLayout2.setBackgroundResource(2131230983);
                    } else {
                        constraintLayout2.setBackgroundResource(2131230982);
                    }
                    // Passing isOwn lets the listener leave long presses on other users' messages
                    // unconsumed.
                    constraintLayout.setOnLongClickListener(new MessageLongClickListener(isOwn, messageHolder.adapter, message, messageHolder));
                    return;
                }
            default:
                {
                    // Comment mode: items must be SocialComment instances.
                    CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
                    SocialComment comment = (SocialComment) this.items.get(i);
                    SearchBinding binding = commentViewHolder.binding;
                    ((TextView) binding.title).setText(text.StringUtils.isEmpty(comment.displayName) ? "Anonymous" : comment.displayName);
                    ((TextView) binding.body).setText(comment.text);
                    // Same date rule as chat mode: blank when null, otherwise relative to now at
                    // minute resolution.
                    Timestamp timestamp = comment.createdAt;
                    ((TextView) binding.date).setText(timestamp != null ? DateUtils.getRelativeTimeSpanString(timestamp.toDate().getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString() : "");
                    ShapeableImageView avatar = (ShapeableImageView) binding.avatar;
                    com.bumptech.glide.Glide.with(avatar.getContext()).n(text.StringUtils.isEmpty(comment.avatarUrl) ? null : comment.avatarUrl).m(2131230984).g(2131230984).c().C(avatar);
                    // Avatar and title get separate CommentClickListener instances that differ
                    // only in the last argument.
                    avatar.setOnClickListener(new CommentClickListener(commentViewHolder.adapter, comment, 0));
                    TextView titleView = (TextView) binding.title;
                    titleView.setOnClickListener(new CommentClickListener(commentViewHolder.adapter, comment, 1));
                    // A comment is owned only when a current user id is set and equals the
                    // comment's uid; with an empty id the uid is never examined.
                    boolean isOwner = !text.StringUtils.isEmpty(commentViewHolder.adapter.currentUserId) && comment.uid.equals(commentViewHolder.adapter.currentUserId);
                    ConstraintLayout root = (ConstraintLayout) binding.root;
                    // The ownership flag goes to the long-click listener, replacing the one left
                    // from the item this holder showed before.
                    root.setOnLongClickListener(new CommentLongClickListener(isOwner, commentViewHolder.adapter, comment));
                    return;
                }
        }
    }
}
