/*
 * Feeds a RecyclerView with rows for a list of model items, optionally followed by one footer row,
 * with layouts, holders and binding chosen by the fixed type number. getItemCount and
 * getItemViewType both derive from showFooter and items.size(), so a shown footer sits at index
 * items.size() with view type 1. onCreateViewHolder builds an item holder for view type 0 and a
 * footer holder otherwise, and onBindViewHolder fills only item holders, from TeleseryeModel for
 * types 0 and 1 and YoutubeModel for the rest. setShowFooter keeps RecyclerView in step when the
 * footer appears or goes.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import support.ItemCallback;
import app.model.TeleseryeModel;
import app.model.YoutubeModel;
import callback.ResultCallback;
import kotlin.text.StringsKt;
import app.ui.ClickDispatcher;
import app.util.DisplayUtils;
import listener.VideoClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import java.util.ArrayList;
import java.util.List;

/**
 * In setShowFooter, getItemViewType and getItemCount every branch of the type switch does the same
 * thing; only getItemId, onCreateViewHolder and onBindViewHolder vary by type. A type outside 0 to
 * 5 takes the default branch of those switches, which in getItemId covers every type but 2, 4 and
 * 5.
 */
public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Click listener for the item rows; its concrete type depends on the adapter type.
    public Object clickListener;
    /**
     * Backing list, stored as passed with no copy and read on every count, view-type and bind
     * call, so whoever adds or removes items must send RecyclerView the matching notify call.
     * Elements are cast to TeleseryeModel for types 0 and 1 and to YoutubeModel for every other
     * type, so the list must hold the matching class.
     */
    public final ArrayList items;
    /**
     * Types 0, 4 and 5 cast this to AppCompatActivity while binding, so adapters of those types need to
     * be built with an AppCompatActivity.
     */
    public final Activity context;
    // Whether an extra footer row is shown after the items.
    public boolean showFooter;
    // Selects the row layouts and holders this adapter uses.
    public final int type;

    /**
     * Every branch stores the same values and starts with the footer shown. Java picks an overload
     * by the argument's static type: a variable declared as AppCompatActivity selects this
     * constructor and one declared as plain Activity selects the next, even for the same object,
     * and both end in the same state.
     */
    public VideoListAdapter(androidx.appcompat.app.AppCompatActivity activity, ArrayList arrayList, int type) {
        this.type = type;
        switch (type) {
            case 4:
                this.context = activity;
                this.items = arrayList;
                this.showFooter = true;
                return;
            case 5:
                this.context = activity;
                this.items = arrayList;
                this.showFooter = true;
                return;
            default:
                this.context = activity;
                this.items = arrayList;
                this.showFooter = true;
                return;
        }
    }

    /**
     * type is final and set before the switch, so an adapter keeps one type for its whole life;
     * each branch then stores the activity and list and turns the footer on.
     */
    public VideoListAdapter(Activity activity, ArrayList arrayList, int type) {
        this.type = type;
        switch (type) {
            case 3:
                this.context = activity;
                this.items = arrayList;
                this.showFooter = true;
                return;
            case 6:
                this.context = activity;
                this.items = arrayList;
                this.showFooter = true;
                return;
            default:
                this.context = activity;
                this.items = arrayList;
                this.showFooter = true;
                return;
        }
    }

    /**
     * Always builds a type-2 adapter and lets the caller choose the starting footer state; with
     * false, the list shows items only until setShowFooter(true) is called.
     */
    public VideoListAdapter(Activity activity, ArrayList arrayList, boolean showFooter) {
        this.type = 2;
        this.context = activity;
        this.items = arrayList;
        this.showFooter = showFooter;
    }

    /**
     * Every branch works alike. Nothing happens when the value is unchanged, so RecyclerView is
     * never told of an insert or removal that didn't happen. Otherwise the flag is stored first
     * and then the footer's index, items.size(), is reported, so getItemCount already agrees when
     * RecyclerView checks. Example: 5 items with the footer hidden; setShowFooter(true) sets the
     * flag, the count becomes 6 and index 5 is reported inserted.
     */
    public final void setShowFooter(boolean show) {
        switch (this.type) {
            case 0: {
                if (this.showFooter != show) {
                    this.showFooter = show;
                    ArrayList list = this.items;
                    // Hiding: the footer was counted at index items.size(), one past the last
                    // item, so that index is reported removed; this lines up only if items hasn't
                    // changed size without its own notify call since the footer was counted.
                    if (!show) {
                        notifyItemRemoved(list.size());
                        break;
                    } else {
                        notifyItemInserted(list.size());
                        break;
                    }
                }
                break;
            }
            case 1: {
                if (this.showFooter != show) {
                    this.showFooter = show;
                    ArrayList list = this.items;
                    if (!show) {
                        notifyItemRemoved(list.size());
                        break;
                    } else {
                        notifyItemInserted(list.size());
                        break;
                    }
                }
                break;
            }
            case 2: {
                if (this.showFooter != show) {
                    this.showFooter = show;
                    List list = this.items;
                    if (!show) {
                        notifyItemRemoved(list.size());
                        break;
                    } else {
                        notifyItemInserted(list.size());
                        break;
                    }
                }
                break;
            }
            case 3: {
                if (this.showFooter != show) {
                    this.showFooter = show;
                    List list = this.items;
                    if (!show) {
                        notifyItemRemoved(list.size());
                        break;
                    } else {
                        notifyItemInserted(list.size());
                        break;
                    }
                }
                break;
            }
            case 4: {
                if (this.showFooter != show) {
                    this.showFooter = show;
                    List list = this.items;
                    if (!show) {
                        notifyItemRemoved(list.size());
                        break;
                    } else {
                        notifyItemInserted(list.size());
                        break;
                    }
                }
                break;
            }
            case 5: {
                if (this.showFooter != show) {
                    this.showFooter = show;
                    List list = this.items;
                    if (!show) {
                        notifyItemRemoved(list.size());
                        break;
                    } else {
                        notifyItemInserted(list.size());
                        break;
                    }
                }
                break;
            }
            default: {
                if (this.showFooter != show) {
                    this.showFooter = show;
                    List list = this.items;
                    if (!show) {
                        notifyItemRemoved(list.size());
                        break;
                    } else {
                        notifyItemInserted(list.size());
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Returns 1 only for the footer, at index items.size() while showFooter is true, and 0 for
     * every other position, in every type branch. Example: 3 items with the footer shown give view
     * types 0, 0, 0, 1; with it hidden, position 3 is outside the list and positions 0 to 2 all
     * give 0.
     */
    @Override
    public final int getItemViewType(int position) {
        boolean show;
        switch (this.type) {
            case 0:
                show = this.showFooter;
                if (position == this.items.size() && show) {
                    return 1;
                }
                return 0;
            case 1:
                show = this.showFooter;
                if (position == this.items.size() && show) {
                    return 1;
                }
                return 0;
            case 2:
                show = this.showFooter;
                if (position == this.items.size() && show) {
                    return 1;
                }
                return 0;
            case 3:
                show = this.showFooter;
                if (position == this.items.size() && show) {
                    return 1;
                }
                return 0;
            case 4:
                show = this.showFooter;
                if (position == this.items.size() && show) {
                    return 1;
                }
                return 0;
            case 5:
                show = this.showFooter;
                if (position == this.items.size() && show) {
                    return 1;
                }
                return 0;
            default:
                show = this.showFooter;
                if (position == this.items.size() && show) {
                    return 1;
                }
                return 0;
        }
    }

    /**
     * While the footer is shown the count is one above items.size(), else equal to it. An empty
     * list with the footer shown still gives one row, the footer alone, which getItemViewType
     * reports as type 1 at position 0.
     */
    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0: {
                boolean show = this.showFooter;
                ArrayList list = this.items;
                return show ? list.size() + 1 : list.size();
            }
            case 1: {
                boolean show = this.showFooter;
                ArrayList list = this.items;
                return show ? list.size() + 1 : list.size();
            }
            case 2: {
                boolean show = this.showFooter;
                List list = this.items;
                return show ? list.size() + 1 : list.size();
            }
            case 3: {
                boolean show = this.showFooter;
                List list = this.items;
                return show ? list.size() + 1 : list.size();
            }
            case 4: {
                boolean show = this.showFooter;
                List list = this.items;
                return show ? list.size() + 1 : list.size();
            }
            case 5: {
                boolean show = this.showFooter;
                List list = this.items;
                return show ? list.size() + 1 : list.size();
            }
            default: {
                boolean show = this.showFooter;
                List list = this.items;
                return show ? list.size() + 1 : list.size();
            }
        }
    }

    /**
     * Types 2, 4 and 5 use the position itself as the id, so an item's id changes whenever rows
     * before it are inserted or removed. Every other type defers to RecyclerView.Adapter, whose
     * default returns NO_ID.
     */
    @Override
    public long getItemId(int position) {
        switch (this.type) {
            case 2:
                return (long) position;
            case 4:
                return (long) position;
            case 5:
                return (long) position;
            default:
                return super.getItemId(position);
        }
    }

    /**
     * For each type, view type 0 gets an inflated item layout with its views looked up once and a
     * click handler attached; any other view type, which getItemViewType only produces as 1 for
     * the footer, gets a footer holder with no views looked up. Each footer holder class has to
     * fit the base-class cast in its type's bind branch.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.type) {
            case 0: {
                if (viewType == 0) {
                    // Inflating with the parent but attachToRoot false gives the row the parent's
                    // layout params and leaves attaching it to RecyclerView.
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558497, viewGroup, false);
                    // clickListener is cast and captured here, when the holder is built, so it has
                    // to hold a VideoClickListener before the first rows are created; reassigning
                    // the field later doesn't reach holders that already exist.
                    VideoClickListener videoClickListener = (VideoClickListener) this.clickListener;
                    // The holder is built first and its view fields filled in afterwards from
                    // outside, all before it is returned, so onBindViewHolder never sees them
                    // unset.
                    BaseHolder baseHolder = new TeleseryeHolder(itemView);
                    TeleseryeHolder teleseryeHolder = (TeleseryeHolder) baseHolder;
                    View avatar = itemView.findViewById(2131362552);
                    teleseryeHolder.avatar = (ImageView) avatar;
                    View titleView = itemView.findViewById(2131362555);
                    teleseryeHolder.titleView = (TextView) titleView;
                    View authorView = itemView.findViewById(2131362074);
                    teleseryeHolder.authorView = (TextView) authorView;
                    View dateView = itemView.findViewById(2131362576);
                    teleseryeHolder.dateView = (TextView) dateView;
                    View countView = itemView.findViewById(2131362376);
                    teleseryeHolder.countView = (TextView) countView;
                    View bodyView = itemView.findViewById(2131362612);
                    teleseryeHolder.bodyView = (TextView) bodyView;
                    // The click handler is set once per holder here rather than in
                    // onBindViewHolder, so a recycled row keeps it across rebinds; it is given the
                    // holder itself, not a fixed position.
                    itemView.setOnClickListener(new ClickDispatcher(5, videoClickListener, baseHolder));
                    return baseHolder;
                }
                // Types 0 and 4 inflate the same footer layout resource but wrap it in different
                // holder classes.
                View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558499, viewGroup, false);
                return new PlaceholderHolder(footerView);
            }
            case 1: {
                if (viewType == 0) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558500, viewGroup, false);
                    // ItemHolder does its own view lookups and click wiring in its constructor, so
                    // clickListener must already be an ItemClickListener here.
                    return new ItemHolder(itemView, (ItemClickListener) this.clickListener);
                }
                View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558502, viewGroup, false);
                return new LoadingHolder(footerView);
            }
            case 2: {
                if (viewType == 0) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558503, viewGroup, false);
                    // Type 2 needs a SecondaryClickListener in clickListener, captured now as in
                    // the other types.
                    SecondaryClickListener secondaryClickListener = (SecondaryClickListener) this.clickListener;
                    SecondaryHolder secondaryHolder = new SecondaryShapeHolder(itemView);
                    SecondaryShapeHolder secondaryShapeHolder = (SecondaryShapeHolder) secondaryHolder;
                    // Type 2 has its own item layout but looks views up by the same five ids as
                    // type 3.
                    View imageView = itemView.findViewById(2131362553);
                    secondaryShapeHolder.imageView = (ImageView) imageView;
                    View titleView = itemView.findViewById(2131362557);
                    secondaryShapeHolder.titleView = (TextView) titleView;
                    View authorView = itemView.findViewById(2131362086);
                    secondaryShapeHolder.authorView = (TextView) authorView;
                    View dateView = itemView.findViewById(2131362014);
                    secondaryShapeHolder.dateView = (TextView) dateView;
                    View countView = itemView.findViewById(2131362409);
                    secondaryShapeHolder.countView = (TextView) countView;
                    itemView.setOnClickListener(new ClickDispatcher(7, secondaryClickListener, secondaryHolder));
                    return secondaryHolder;
                }
                View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558504, viewGroup, false);
                return new LoadingFooterHolder(footerView);
            }
            case 3: {
                if (viewType == 0) {
                    // Types 3, 4 and 5 inflate the same item layout resource and look views up by
                    // the same ids, but keep them in different holder classes; type 4 looks up
                    // only the first four.
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558511, viewGroup, false);
                    // Type 3 needs an ItemCallback in clickListener.
                    ItemCallback itemCallback = (ItemCallback) this.clickListener;
                    ShapeBaseHolder shapeBaseHolder = new ShapeViewHolder(itemView);
                    ShapeViewHolder shapeViewHolder = (ShapeViewHolder) shapeBaseHolder;
                    View imageView = itemView.findViewById(2131362553);
                    shapeViewHolder.imageView = (ImageView) imageView;
                    View titleView = itemView.findViewById(2131362557);
                    shapeViewHolder.titleView = (TextView) titleView;
                    View authorView = itemView.findViewById(2131362086);
                    shapeViewHolder.authorView = (TextView) authorView;
                    View dateView = itemView.findViewById(2131362014);
                    shapeViewHolder.dateView = (TextView) dateView;
                    View countView = itemView.findViewById(2131362409);
                    shapeViewHolder.countView = (TextView) countView;
                    itemView.setOnClickListener(new ClickDispatcher(8, itemCallback, shapeBaseHolder));
                    return shapeBaseHolder;
                }
                View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558514, viewGroup, false);
                return new EmptyShapeHolder(footerView);
            }
            case 4: {
                if (viewType == 0) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558511, viewGroup, false);
                    // Type 4 needs a ResultCallback in clickListener; no fifth view is looked up,
                    // and its bind branch shows no date.
                    ResultCallback resultCallback = (ResultCallback) this.clickListener;
                    BaseViewHolder baseViewHolder = new CardViewHolder(itemView);
                    CardViewHolder cardViewHolder = (CardViewHolder) baseViewHolder;
                    View imageView = itemView.findViewById(2131362553);
                    cardViewHolder.imageView = (ImageView) imageView;
                    View titleView = itemView.findViewById(2131362557);
                    cardViewHolder.titleView = (TextView) titleView;
                    View authorView = itemView.findViewById(2131362086);
                    cardViewHolder.authorView = (TextView) authorView;
                    View dateView = itemView.findViewById(2131362014);
                    cardViewHolder.dateView = (TextView) dateView;
                    itemView.setOnClickListener(new ClickDispatcher(9, resultCallback, baseViewHolder));
                    return baseViewHolder;
                }
                View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558499, viewGroup, false);
                return new EmptyViewHolder(footerView);
            }
            case 5: {
                if (viewType == 0) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558511, viewGroup, false);
                    // Type 5 uses the same VideoClickListener interface as type 0, so one listener
                    // object can serve both types.
                    VideoClickListener videoClickListener = (VideoClickListener) this.clickListener;
                    BaseFeedViewHolder baseFeedViewHolder = new ProfileViewHolder(itemView);
                    ProfileViewHolder profileViewHolder = (ProfileViewHolder) baseFeedViewHolder;
                    View avatar = itemView.findViewById(2131362553);
                    profileViewHolder.avatar = (ImageView) avatar;
                    View nameText = itemView.findViewById(2131362557);
                    profileViewHolder.nameText = (TextView) nameText;
                    View countryText = itemView.findViewById(2131362086);
                    profileViewHolder.countryText = (TextView) countryText;
                    View descriptionText = itemView.findViewById(2131362014);
                    profileViewHolder.descriptionText = (TextView) descriptionText;
                    View bioText = itemView.findViewById(2131362409);
                    profileViewHolder.bioText = (TextView) bioText;
                    itemView.setOnClickListener(new ClickDispatcher(11, videoClickListener, baseFeedViewHolder));
                    return baseFeedViewHolder;
                }
                View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558515, viewGroup, false);
                return new EmptyFeedViewHolder(footerView);
            }
            default: {
                if (viewType == 0) {
                    // The default type has its own item layout and looks up four views; nameText
                    // uses the id that types 2 to 5 use for their third view, and the following
                    // fields shift the same way.
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558512, viewGroup, false);
                    // The default type needs a CountUpdater in clickListener.
                    CountUpdater countUpdater = (CountUpdater) this.clickListener;
                    BaseCardViewHolder baseCardViewHolder = new ItemCardViewHolder(itemView);
                    ItemCardViewHolder itemCardViewHolder = (ItemCardViewHolder) baseCardViewHolder;
                    View avatar = itemView.findViewById(2131362553);
                    itemCardViewHolder.avatar = (ImageView) avatar;
                    View nameText = itemView.findViewById(2131362086);
                    itemCardViewHolder.nameText = (TextView) nameText;
                    View countText = itemView.findViewById(2131362014);
                    itemCardViewHolder.countText = (TextView) countText;
                    View descriptionText = itemView.findViewById(2131362409);
                    itemCardViewHolder.descriptionText = (TextView) descriptionText;
                    itemView.setOnClickListener(new ClickDispatcher(12, countUpdater, baseCardViewHolder));
                    return baseCardViewHolder;
                }
                View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558514, viewGroup, false);
                return new ListCardViewHolder(footerView);
            }
        }
    }

    /**
     * Each branch first casts the holder to its type's base holder class, then fills views only if
     * it is the item holder. The footer holder, bound at position items.size(), falls through
     * untouched, which also keeps items.get from being called with an index one past the end.
     * Glide's into() replaces any earlier load on a recycled ImageView, so a reused row doesn't
     * end up with the previous item's image.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                // Both holders created for type 0 must be BaseHolder subtypes, or this cast throws
                // before the instanceof check can skip the footer.
                BaseHolder baseHolder = (BaseHolder) holder;
                if (baseHolder instanceof TeleseryeHolder) {
                    Object obj = this.items.get(position);
                    TeleseryeModel teleseryeModel = (TeleseryeModel) obj;
                    // Model fields are placed by position, not by matching names: title goes to
                    // titleView, date to authorView, type to dateView (also passed to styleLabel),
                    // parts to countView and the formatted view count to bodyView.
                    Context activity = (androidx.appcompat.app.AppCompatActivity) this.context;
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity.getApplicationContext()).load(teleseryeModel.imageUrl).b()).g(2131230984)).into(((TeleseryeHolder) baseHolder).avatar);
                    ((TeleseryeHolder) baseHolder).titleView.setText(teleseryeModel.title);
                    ((TeleseryeHolder) baseHolder).authorView.setText(teleseryeModel.date);
                    ((TeleseryeHolder) baseHolder).dateView.setText(teleseryeModel.type);
                    DisplayUtils.styleLabel(((TeleseryeHolder) baseHolder).dateView, teleseryeModel.type);
                    ((TeleseryeHolder) baseHolder).countView.setText(teleseryeModel.parts);
                    // views must not be null, since intValue() is called on it; the formatted
                    // count then becomes the single format argument of a string resource through
                    // getString.
                    String format = DisplayUtils.formatViewCount(teleseryeModel.views.intValue());
                    ((TeleseryeHolder) baseHolder).bodyView.setText(activity.getString(2131952009, new Object[]{format}));
                    return;
                }
                // Reached for the footer holder; in every type the footer row has no content to
                // bind.
                return;
            }
            case 1: {
                // ItemHolder and LoadingHolder both extend FeedHolder, so this cast holds for item
                // and footer rows alike.
                FeedHolder feedHolder = (FeedHolder) holder;
                if (feedHolder instanceof ItemHolder) {
                    Object obj = this.items.get(position);
                    TeleseryeModel teleseryeModel = (TeleseryeModel) obj;
                    // Type 1 doesn't cast context, so any Activity works. No model title is shown:
                    // title gets date, subtitle gets type and is styled, info gets parts and extra
                    // gets the formatted view count.
                    Context activity = this.context;
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity.getApplicationContext()).load(teleseryeModel.imageUrl).b()).g(2131230984)).into(((ItemHolder) feedHolder).thumbnail);
                    ((ItemHolder) feedHolder).title.setText(teleseryeModel.date);
                    ((ItemHolder) feedHolder).subtitle.setText(teleseryeModel.type);
                    DisplayUtils.styleLabel(((ItemHolder) feedHolder).subtitle, teleseryeModel.type);
                    ((ItemHolder) feedHolder).info.setText(teleseryeModel.parts);
                    String format = DisplayUtils.formatViewCount(teleseryeModel.views.intValue());
                    ((ItemHolder) feedHolder).extra.setText(activity.getString(2131952009, new Object[]{format}));
                    return;
                }
                return;
            }
            case 2: {
                // SecondaryShapeHolder and LoadingFooterHolder both extend SecondaryHolder, so the
                // cast holds for both row kinds of type 2.
                SecondaryHolder secondaryHolder = (SecondaryHolder) holder;
                if (secondaryHolder instanceof SecondaryShapeHolder) {
                    Context activity = this.context;
                    // Passing the application context gives Glide a request manager bound to the
                    // application rather than to this activity's lifecycle.
                    RequestManager requestManager = Glide.with(activity.getApplicationContext());
                    // Each field below re-reads list.get(position) and casts it again; every read
                    // refers to the same YoutubeModel element.
                    ArrayList list = this.items;
                    ((RequestBuilder) ((RequestBuilder) requestManager.load(((YoutubeModel) list.get(position)).imageUrl).h()).g(2131230984)).into(((SecondaryShapeHolder) secondaryHolder).imageView);
                    ((SecondaryShapeHolder) secondaryHolder).titleView.setText(((YoutubeModel) list.get(position)).title);
                    ((SecondaryShapeHolder) secondaryHolder).authorView.setText(((YoutubeModel) list.get(position)).description);
                    ((SecondaryShapeHolder) secondaryHolder).dateView.setText(((YoutubeModel) list.get(position)).channel);
                    // dateView shows the channel and is handed to styleLabel with that same string
                    // after its text is set.
                    DisplayUtils.styleLabel(((SecondaryShapeHolder) secondaryHolder).dateView, ((YoutubeModel) list.get(position)).channel);
                    // The description is shown here as received, unlike type 4, which hides empty
                    // ones and replaces two entities, and type 5, which also replaces them;
                    // countView gets publishedAt formatted by formatYoutubeDate.
                    String publishedText = DisplayUtils.formatYoutubeDate(((YoutubeModel) list.get(position)).publishedAt);
                    ((SecondaryShapeHolder) secondaryHolder).countView.setText(publishedText);
                    return;
                }
                return;
            }
            case 3: {
                // As in types 4, 5 and the default, the footer holder created for this type must
                // also be a subtype of the base class cast to here, or binding the footer throws.
                ShapeBaseHolder shapeBaseHolder = (ShapeBaseHolder) holder;
                if (shapeBaseHolder instanceof ShapeViewHolder) {
                    Context activity = this.context;
                    RequestManager requestManager = Glide.with(activity.getApplicationContext());
                    // The third view gets the result of a helper called with the title, a single
                    // space and the description.
                    ArrayList list = this.items;
                    ((RequestBuilder) ((RequestBuilder) requestManager.load(((YoutubeModel) list.get(position)).imageUrl).h()).g(2131230984)).into(((ShapeViewHolder) shapeBaseHolder).imageView);
                    ((ShapeViewHolder) shapeBaseHolder).titleView.setText(((YoutubeModel) list.get(position)).title);
                    ((ShapeViewHolder) shapeBaseHolder).authorView.setText(com.applovin.impl.adview.E_2.n(((YoutubeModel) list.get(position)).title, " ", ((YoutubeModel) list.get(position)).description));
                    ((ShapeViewHolder) shapeBaseHolder).dateView.setText(((YoutubeModel) list.get(position)).channel);
                    // Type 3 shows no published date; the channel goes to dateView and styleLabel
                    // as in type 2.
                    DisplayUtils.styleLabel(((ShapeViewHolder) shapeBaseHolder).dateView, ((YoutubeModel) list.get(position)).channel);
                    return;
                }
                return;
            }
            case 4: {
                BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
                if (baseViewHolder instanceof CardViewHolder) {
                    Context activity = (androidx.appcompat.app.AppCompatActivity) this.context;
                    RequestManager requestManager = Glide.with(activity.getApplicationContext());
                    ArrayList list = this.items;
                    ((RequestBuilder) requestManager.load(((YoutubeModel) list.get(position)).imageUrl).g(2131230984)).into(((CardViewHolder) baseViewHolder).imageView);
                    ((CardViewHolder) baseViewHolder).titleView.setText(((YoutubeModel) list.get(position)).title);
                    // A description that is empty or the literal text "null" hides this line
                    // (visibility 8 is View.GONE); any other shows it again (0, View.VISIBLE),
                    // since a reused holder may have hidden it. The description must not be null,
                    // since length() is called on it.
                    if (((YoutubeModel) list.get(position)).description.length() == 0 || ((YoutubeModel) list.get(position)).description.equals("null")) {
                        ((CardViewHolder) baseViewHolder).authorView.setVisibility(View.GONE);
                    } else {
                        ((CardViewHolder) baseViewHolder).authorView.setVisibility(View.VISIBLE);
                        ((CardViewHolder) baseViewHolder).authorView.setText(StringsKt.replace(StringsKt.replace(((YoutubeModel) list.get(position)).description, "&#39;", "'", false), "&quot;", "\"", false));
                    }
                    ((CardViewHolder) baseViewHolder).dateView.setText(((YoutubeModel) list.get(position)).channel);
                    // Type 4 shows no date; after the description line only the channel remains,
                    // shown in dateView and passed to styleLabel.
                    DisplayUtils.styleLabel(((CardViewHolder) baseViewHolder).dateView, ((YoutubeModel) list.get(position)).channel);
                    return;
                }
                return;
            }
            case 5: {
                BaseFeedViewHolder baseFeedViewHolder = (BaseFeedViewHolder) holder;
                if (baseFeedViewHolder instanceof ProfileViewHolder) {
                    Context activity = (androidx.appcompat.app.AppCompatActivity) this.context;
                    RequestManager requestManager = Glide.with(activity.getApplicationContext());
                    ArrayList list = this.items;
                    ((RequestBuilder) requestManager.load(((YoutubeModel) list.get(position)).imageUrl).g(2131230984)).into(((ProfileViewHolder) baseFeedViewHolder).avatar);
                    ((ProfileViewHolder) baseFeedViewHolder).nameText.setText(((YoutubeModel) list.get(position)).title);
                    // Only the two entities &#39; and &quot; are turned back into ' and ". For
                    // example, Tom&#39;s &quot;Show&quot; becomes Tom's "Show", while others such
                    // as &amp; stay as they are.
                    String description = StringsKt.replace(StringsKt.replace(((YoutubeModel) list.get(position)).description, "&#39;", "'", false), "&quot;", "\"", false);
                    ((ProfileViewHolder) baseFeedViewHolder).countryText.setText(description);
                    ((ProfileViewHolder) baseFeedViewHolder).descriptionText.setText(((YoutubeModel) list.get(position)).channel);
                    DisplayUtils.styleLabel(((ProfileViewHolder) baseFeedViewHolder).descriptionText, ((YoutubeModel) list.get(position)).channel);
                    // Same date formatting as type 2, shown here in bioText; type 5 puts the title
                    // in nameText, the decoded description in countryText and the channel in
                    // descriptionText.
                    String publishedText = DisplayUtils.formatYoutubeDate(((YoutubeModel) list.get(position)).publishedAt);
                    ((ProfileViewHolder) baseFeedViewHolder).bioText.setText(publishedText);
                    return;
                }
                return;
            }
            default: {
                // BaseCardViewHolder has to cover both the default item holder and its footer
                // holder for this cast to pass.
                BaseCardViewHolder baseCardViewHolder = (BaseCardViewHolder) holder;
                if (baseCardViewHolder instanceof ItemCardViewHolder) {
                    Context activity = this.context;
                    RequestManager requestManager = Glide.with(activity.getApplicationContext());
                    ArrayList list = this.items;
                    ((RequestBuilder) ((RequestBuilder) requestManager.load(((YoutubeModel) list.get(position)).imageUrl).b()).g(2131230984)).into(((ItemCardViewHolder) baseCardViewHolder).avatar);
                    // The same two entity replacements as in types 4 and 5; the false argument
                    // keeps matching case-sensitive, so &QUOT; stays as typed.
                    String description = StringsKt.replace(StringsKt.replace(((YoutubeModel) list.get(position)).description, "&#39;", "'", false), "&quot;", "\"", false);
                    ((ItemCardViewHolder) baseCardViewHolder).nameText.setText(description);
                    ((ItemCardViewHolder) baseCardViewHolder).countText.setText(((YoutubeModel) list.get(position)).channel);
                    DisplayUtils.styleLabel(((ItemCardViewHolder) baseCardViewHolder).countText, ((YoutubeModel) list.get(position)).channel);
                    // The published date goes to descriptionText; the default type shows no model
                    // title.
                    String publishedText = DisplayUtils.formatYoutubeDate(((YoutubeModel) list.get(position)).publishedAt);
                    ((ItemCardViewHolder) baseCardViewHolder).descriptionText.setText(publishedText);
                    return;
                }
                return;
            }
        }
    }
}
