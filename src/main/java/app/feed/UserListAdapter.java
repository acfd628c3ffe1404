/*
 * One adapter class serves three kinds of list, chosen by the type field. Type 0 binds ActiveUser
 * rows with an avatar, first name and status dot. Type 1 binds ActiveUserListItem cards, and any
 * other value binds OtherAppModel posts. onCreateViewHolder and onBindViewHolder both switch on
 * type, so the holder class created for a type is the one the matching bind branch casts to. The
 * first constructor takes type from the caller and leaves context null; the Activity constructor
 * fixes type at 2 and stores the activity for the post branch.
 */
package app.feed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import app.model.OtherAppModel;
import app.search.SearchBinding;
import app.ui.ClickDispatcher;
import util.ViewUtils;
import databinding.ActiveUserItemBinding;

public final class UserListAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction; every callback switches on it, so one instance shows a single kind of
     * item.
     */
    public final int type;
    /**
     * Stored without copying. Entries must be ActiveUser for type 0, ActiveUserListItem for type 1
     * and OtherAppModel otherwise, or the bind casts fail.
     */
    public final ArrayList items;
    /**
     * Must be a non-null Activity whenever type is neither 0 nor 1, since the post branch casts it
     * to Activity.
     */
    public Object context;

    public UserListAdapter(int source, ArrayList items) {
        this.type = source;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // All three branches return the list size, so the count doesn't depend on type.
        switch (type) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder _holder, int index) {
        switch (this.type) {
            case 0:
                UserViewHolder holder = (UserViewHolder) _holder;
                W4.h.f(holder, "holder");
                ActiveUser user = (ActiveUser) items.get(index);
                W4.h.f(user, "item");
                ActiveUserItemBinding binding = holder.binding;
                ShapeableImageView avatar = binding.avatar;
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(avatar.getContext())
                        .load(c5.f_2.f0(user.avatarUrl) ? null : user.avatarUrl)
                        .m(2131230985))
                        .g(2131230985))
                        .c())
                        .into(avatar);

                // The row shows the first element of the list that c5.f_2.j0 builds from
                // displayName with the separator " ", falling back to "User" when that list is
                // empty.
                List parts = c5.f_2.j0(user.displayName, new String[]{" "});
                String firstName = (String) (parts.isEmpty() ? null : parts.get(0));
                if (firstName == null) {
                    firstName = "User";
                }

                binding.name.setText(firstName);

                // The status dot's background is tinted with a fixed color only when it is a
                // GradientDrawable. Any other background keeps its own color, but the dot is still
                // made visible.
                int color = androidx.core.content.ContextCompat.getColor(((LinearLayout) binding.root).getContext(), 2131099800);
                Drawable bg = binding.statusDot.getBackground();
                GradientDrawable gradient = bg instanceof GradientDrawable ? (GradientDrawable) bg : null;
                if (gradient != null) {
                    gradient.setColor(color);
                }

                binding.statusDot.setVisibility(View.VISIBLE);
                // Avatar taps go to ClickDispatcher mode 1 with the holder's adapter and this
                // user.
                avatar.setOnClickListener(new ClickDispatcher(1, holder.adapter, user));
                return;
            case 1:
                CardHolder cardHolder = (CardHolder) _holder;
                W4.h.f(cardHolder, "holder");
                ActiveUserListItem item = (ActiveUserListItem) items.get(index);
                W4.h.f(item, "item");

                // Each text field falls back to fixed text when c5.f_2.f0 accepts it. The whole
                // card, not just the avatar, is the click target, handled by ClickDispatcher mode
                // 2.
                SearchBinding binding2 = cardHolder.binding;
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(binding2.avatar.getContext())
                        .load(c5.f_2.f0(item.avatarUrl) ? null : item.avatarUrl)
                        .m(2131230985))
                        .g(2131230985))
                        .c())
                        .into(binding2.avatar);

                binding2.nameText.setText(c5.f_2.f0(item.displayName) ? "Anonymous" : item.displayName);
                binding2.countryText.setText(c5.f_2.f0(item.country) ? "Not specified" : item.country);
                binding2.descriptionText.setText(c5.f_2.f0(item.description) ? "No description" : item.description);

                ((CardView) binding2.root).setOnClickListener(new ClickDispatcher(2, cardHolder.adapter, item));
                return;
            default:
                PostViewHolder postHolder = (PostViewHolder) _holder;
                W4.h.f(postHolder, "holder");
                Object postData = items.get(index);
                W4.h.e(postData, "get(...)");
                // The image loads through the stored Activity's application context, so the
                // request follows the application's lifecycle rather than that activity's.
                OtherAppModel model = (OtherAppModel) postData;

                ((RequestBuilder) ((RequestBuilder) Glide.with(((Activity) context).getApplicationContext())
                        .load(model.imageUrl)
                        .h())
                        .g(2131230984))
                        .into(postHolder.photoView);

                postHolder.nameView.setText(model.title);
                postHolder.captionView.setText(model.description);
                // The like button gets ClickDispatcher mode 10 with the model and this adapter,
                // whereas the other branches pass the holder's adapter and the item.
                postHolder.likeButton.setOnClickListener(new ClickDispatcher(10, model, this));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int _viewType) {
        switch (this.type) {
            case 0:
                W4.h.f(parent, "parent");
                // Type 0 checks three required children in order, updating index0 before each
                // lookup so the exception names the first missing one; the root must be a
                // LinearLayout.
                View rootView0 = LayoutInflater.from(parent.getContext()).inflate(2131558492, parent, false);

                int index0 = 2131361866;
                ShapeableImageView avatar = (ShapeableImageView) ViewUtils.findChildView(index0, rootView0);
                if (avatar != null) {
                    index0 = 2131362508;
                    View badge = ViewUtils.findChildView(index0, rootView0);
                    if (badge != null) {
                        index0 = 2131362597;
                        TextView name = (TextView) ViewUtils.findChildView(index0, rootView0);
                        if (name != null) {
                            LinearLayout rootView0c = (LinearLayout) rootView0;
                            ActiveUserItemBinding binding0 = new ActiveUserItemBinding(rootView0c, avatar, badge, name, 12);
                            return new UserViewHolder(this, binding0);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView0.getResources().getResourceName(index0)));

            case 1:
                W4.h.f(parent, "parent");
                // Type 1 follows the same pattern for four children, with a CardView root.
                View rootView1 = LayoutInflater.from(parent.getContext()).inflate(2131558493, parent, false);

                int index1 = 2131362588;
                ShapeableImageView photoView = (ShapeableImageView) ViewUtils.findChildView(index1, rootView1);
                if (photoView != null) {
                    index1 = 2131362590;
                    TextView countryText = (TextView) ViewUtils.findChildView(index1, rootView1);
                    if (countryText != null) {
                        index1 = 2131362592;
                        TextView descriptionText = (TextView) ViewUtils.findChildView(index1, rootView1);
                        if (descriptionText != null) {
                            index1 = 2131362597;
                            TextView nameText = (TextView) ViewUtils.findChildView(index1, rootView1);
                            if (nameText != null) {
                                CardView cardView = (CardView) rootView1;
                                SearchBinding binding1 = new SearchBinding(cardView, photoView, countryText, descriptionText, nameText, 11);
                                return new CardHolder(this, binding1);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(index1)));

            default:
                W4.h.f(parent, "parent");
                // Other types do no child lookups here; PostViewHolder receives the inflated view
                // as is.
                View rootView2 = LayoutInflater.from(parent.getContext()).inflate(2131558507, parent, false);
                W4.h.c(rootView2);
                return new PostViewHolder(rootView2);
        }
    }

    /**
     * Fixes type at 2 so both view-holder callbacks take their default branches, and keeps the
     * activity for Glide in the post branch.
     */
    public UserListAdapter(Activity activity, ArrayList arrayList) {
        this.type = 2;
        W4.h.f(activity, "activity");
        W4.h.f(arrayList, "arrayList");
        this.context = activity;
        this.items = arrayList;
    }
}
