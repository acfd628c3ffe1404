/*
 * Routes a click to one of thirteen branches: kinds 0 through 11, plus a default for every other
 * value, each reading payload and target as the types that branch expects. Kinds 0 and 10 open an
 * app's store page, kinds 1, 2, 4, 6 and 7 and the default pass the click on to a handler or
 * listener, and kinds 3, 5, 8, 9 and 11 read the clicked row from the owning screen's list and
 * start a detail or player screen with that row's fields as extras and a shared-element
 * transition. Branches that use a view holder look up its adapter position first and drop the
 * click when it is -1. Giving a kind the wrong objects throws a ClassCastException at click time,
 * not at construction.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import callback.ResultCallback;
import app.feed.ActiveUser;
import app.feed.ActiveUserListItem;
import app.feed.CardViewHolder;
import app.feed.TeleseryeHolder;
import app.feed.CountUpdater;
import app.feed.SecondaryShapeHolder;
import app.feed.ImageHolder;
import app.feed.ItemCardViewHolder;
import app.feed.ItemClickListener;
import app.feed.ItemHolder;
import app.feed.ProfileViewHolder;
import app.feed.SecondaryClickListener;
import app.feed.ShapeViewHolder;
import app.feed.ThreadAdapter;
import app.feed.UserListAdapter;
import app.util.DisplayUtils;
import handler.ResultHandler;
import listener.VideoClickListener;
import app.model.ChatMessage;
import app.model.OtherAppModel;
import app.model.TeleseryeModel;
import app.model.YoutubeModel;
import android.text.TextUtils;
import androidx.core.app.ActivityOptionsCompat;
import support.ItemCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Pair;

import com.prirotec.libangan.CatalogDetails;
import com.prirotec.libangan.MainActivity;
import com.prirotec.libangan.R;
import com.prirotec.libangan.SearchCatalog;
import com.prirotec.libangan.VideoPlayer;
import com.prirotec.libangan.VideoPlayerMovies;
import com.prirotec.libangan.VideoPlayerYoutube;

import java.util.ArrayList;
import java.util.Arrays;


/**
 * Click listener shared by several screens; kind selects the action,
 * payload and target carry the data it works on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 through 11 have their own cases, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * Data for the chosen branch: an app id String for 0, a UserListAdapter for 1 and 2, a
     * ChatMessage for 4 and an OtherAppModel for 10. For the other kinds it is a listener,
     * callback or updater, and a null one makes the click do nothing.
     */
    public final Object payload;
    /**
     * The object acted on: MainActivity for 0, the clicked ActiveUser or ActiveUserListItem for 1
     * and 2, a ThreadAdapter for 4 and a UserListAdapter for 10. For the other kinds it is the
     * clicked row's view holder.
     */
    public final Object target;

    /**
     * Stores the three values without checks; their types are only tested by the casts in onClick,
     * so a wrong pairing fails when the view is clicked, not here.
     */
    public ClickDispatcher(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in return, so no case falls through into the next one.
        switch (kind) {
            case 0: {
                // Kind 0 opens the store listing for appId: first in the Play Store app through
                // the market scheme, and as a web page when no activity can take that intent.
                String appId = (String) payload;
                MainActivity activity = (MainActivity) target;
                int i = MainActivity.NONE;
                try {
                    Intent appStoreIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appId));
                    appStoreIntent.setPackage("com.android.vending"); // Explicitly target Play Store
                    // startActivity throws ActivityNotFoundException when the Play Store package
                    // cannot handle the intent, and that exception sends control to the browser
                    // intent below.
                    activity.startActivity(appStoreIntent);
                } catch (ActivityNotFoundException e) {
                    // Fallback: Open Play Store website if app isn't installed
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
                    // This second start is not wrapped in a try, so if no activity can open the
                    // web address either, the exception leaves onClick.
                    activity.startActivity(browserIntent);
                }
                return;
            }
            case 1: {
                // Kind 1 takes the adapter's context as the chat handler and gives it the clicked
                // ActiveUser. A null context drops the click, and a context of another type throws
                // ClassCastException here.
                ChatHandler chatHandler = (ChatHandler) ((UserListAdapter) payload).context;
                if (chatHandler != null) {
                    chatHandler.invoke((ActiveUser) target);
                }
                return;
            }
            case 2: {
                // Kind 2 works like kind 1, but hands the clicked ActiveUserListItem to a
                // ResultHandler read from the same adapter field.
                ResultHandler resultHandler = (ResultHandler) ((UserListAdapter) payload).context;
                if (resultHandler != null) {
                    resultHandler.invoke((ActiveUserListItem) target);
                }
                return;
            }
            case 3: {
                // Kind 3 opens CatalogDetails for the clicked search result. A null callback
                // leaves no owner screen to start from, so the click is ignored.
                ResultCallback callback = (ResultCallback) payload;
                if (callback == null) return;

                ImageHolder imageHolder = (ImageHolder) target;
                // A position of -1 means the holder has no current row, and ArrayList.get(-1)
                // below would throw, so the click is dropped instead.
                int adapterPosition = imageHolder.getAdapterPosition();
                if (adapterPosition == -1) {
                    return;
                }
                ImageView imageView = imageHolder.imageView;
                // Fails at once with an exception naming imageView when the holder's image is
                // null, because that view is the shared element of the transition started below.
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                // The callback's owner must be the SearchCatalog screen: its items list supplies
                // the row, and it is the context that starts CatalogDetails.
                SearchCatalog searchCatalog = (SearchCatalog) callback.owner;
                Intent intent = new Intent(searchCatalog, CatalogDetails.class);

                // This branch always sends the literal SearchCatalog as source; every other extra
                // comes from the clicked row.
                intent.putExtra("source", "SearchCatalog");
                ArrayList<TeleseryeModel> items = searchCatalog.items;
                // A null list raises the uninitialized-property exception labelled arrayList. The
                // helper never returns, so the statement after it is not reached; the same pattern
                // guards every re-read below.
                if (items == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                // The row's videoID is sent under the key categoryId, not videoID, so
                // CatalogDetails must read it by that key.
                intent.putExtra("categoryId", items.get(adapterPosition).videoID);
                // The field is read again and checked again before each extra, always at the same
                // adapterPosition, so all seven extras describe one row.
                items = searchCatalog.items;
                if (items == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("image_url", items.get(adapterPosition).imageUrl);
                items = searchCatalog.items;
                if (items == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("title", items.get(adapterPosition).title);
                items = searchCatalog.items;
                if (items == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("liked", items.get(adapterPosition).liked);
                items = searchCatalog.items;
                if (items == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("disliked", items.get(adapterPosition).disliked);
                items = searchCatalog.items;
                if (items == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("air_time", items.get(adapterPosition).airtime);
                items = searchCatalog.items;
                if (items == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("youtube_playlist_id", items.get(adapterPosition).youtubePlaylistId);
                // The image view is paired with the transition name thumbnailTN. The animation
                // only links the two screens if CatalogDetails gives a view the same name.
                searchCatalog.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(searchCatalog,
                        new Pair(imageView, "thumbnailTN")).toBundle());
                return;
            }
            case 4: {
                ChatMessage message = (ChatMessage) payload;
                // Messages whose uid TextUtils.isEmpty reports as empty are not passed on.
                if (TextUtils.isEmpty(message.uid)) return;

                ChatHandler clickListener = (ChatHandler) ((ThreadAdapter) target).clickListener;
                if (clickListener == null) return;

                clickListener.invoke(message);
                return;
            }
            case 5: {
                // Kind 5 counts a view on the clicked feed post, shows the new count on the row at
                // once, and then opens VideoPlayer with the post's fields and six shared elements.
                VideoClickListener listener = (VideoClickListener) payload;
                if (listener == null) return;

                TeleseryeHolder commentHolder = (TeleseryeHolder) target;
                int adapterPosition = commentHolder.getAdapterPosition();
                if (adapterPosition == -1) {
                    return;
                }
                ImageView imageView = commentHolder.avatar;
                // All six row views are checked for null because each becomes a shared element. A
                // missing view is reported under the label given here, even where that label
                // differs from the field name.
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                TextView titleView = commentHolder.titleView;
                Intrinsics.checkNotNullParameter(titleView, "title");
                TextView dateView = commentHolder.authorView;
                Intrinsics.checkNotNullParameter(dateView, "date");
                TextView typeView = commentHolder.dateView;
                Intrinsics.checkNotNullParameter(typeView, "type");
                TextView partsView = commentHolder.countView;
                Intrinsics.checkNotNullParameter(partsView, "parts");
                TextView viewsView = commentHolder.bodyView;
                Intrinsics.checkNotNullParameter(viewsView, "views");
                // The listener's fragment must be a FeedFragment: its posts list holds the clicked
                // row, and it is the host that starts the player.
                FeedFragment feedFragment = (FeedFragment) listener.fragment;
                ArrayList<TeleseryeModel> posts = feedFragment.posts;
                if (posts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                // The model object is kept so that the incremented count is written back into the
                // list's own entry.
                TeleseryeModel teleseryeModel = posts.get(adapterPosition);
                posts = feedFragment.posts;
                if (posts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                // The count is raised in the model before it is read back, so both the label and
                // the views extra include this click: a post at 41 shows and sends 42.
                Integer views = posts.get(adapterPosition).views.intValue() + 1;
                teleseryeModel.views = views;
                // requireActivity throws if the fragment is not attached, which also stops the
                // launch below.
                Context context = feedFragment.requireActivity();
                posts = feedFragment.posts;
                if (posts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                int viewCount = posts.get(adapterPosition).views.intValue();
                String viewCountText;
                // Counts below 1000 are shown as they are, so 999 stays 999.
                if (viewCount < 1000) {
                    viewCountText = "" + viewCount;
                } else {
                    // Compact form such as 1.2k or 3.4M
                    double count = viewCount;
                    // The exponent counts factors of 1000: 1234 gives about 1.03, so exponent 1
                    // and suffix k, printing 1.2k; 2,500,000 gives about 2.12, so suffix M and
                    // 2.5M. An int stays below about 2.1 billion, so the suffix never passes G.
                    // String.format uses the default locale, so the decimal mark may be a comma.
                    int exponent = (int) (Math.log(count) / Math.log(1000.0));
                    viewCountText = String.format("%.1f%c", Arrays.copyOf(new Object[]{count / Math.pow(1000.0, exponent),
                            "kMGTPE".charAt(exponent - 1)}, 2));
                }
                // The text is set before the new screen starts, so the shared viewsView carries
                // the updated count into the transition.
                viewsView.setText(context.getString(R.string.views_count_suffix, viewCountText));
                Intent intent = new Intent(feedFragment.getContext(), VideoPlayer.class);
                posts = feedFragment.posts;
                if (posts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                // Each extra re-reads the same row. The views, liked and disliked values are
                // unboxed with intValue, so a null count in the model throws a
                // NullPointerException at that extra.
                intent.putExtra("videoID", posts.get(adapterPosition).videoID);
                posts = feedFragment.posts;
                if (posts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("videoSrc", posts.get(adapterPosition).videoSrc);
                posts = feedFragment.posts;
                if (posts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("imageUrl", posts.get(adapterPosition).imageUrl);
                posts = feedFragment.posts;
                if (posts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("title", posts.get(adapterPosition).title);
                posts = feedFragment.posts;
                if (posts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("date", posts.get(adapterPosition).date);
                posts = feedFragment.posts;
                if (posts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("type", posts.get(adapterPosition).type);
                posts = feedFragment.posts;
                if (posts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("parts", posts.get(adapterPosition).parts);
                posts = feedFragment.posts;
                if (posts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("views", posts.get(adapterPosition).views.intValue());
                posts = feedFragment.posts;
                if (posts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("liked", posts.get(adapterPosition).liked.intValue());
                posts = feedFragment.posts;
                if (posts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("disliked", posts.get(adapterPosition).disliked.intValue());
                // Transition names follow the holder fields as they are: authorView gets
                // playerDateTN, dateView playerTypeTN, countView playerPartsTN and bodyView
                // playerViewsTN. VideoPlayer needs views with the same names for each pair to
                // animate.
                Pair[] pairArr = {new Pair(imageView, "playerThumbnailTN"), new Pair(titleView, "playerTitleTN"),
                        new Pair(dateView, "playerDateTN"), new Pair(typeView, "playerTypeTN"),
                        new Pair(partsView, "playerPartsTN"), new Pair(viewsView, "playerViewsTN")};
                // The transition is built from the fragment's activity, while the fragment itself
                // starts the intent.
                feedFragment.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(feedFragment.requireActivity(), pairArr).toBundle());
                return;
            }
            case 6: {
                // Kind 6 passes the clicked position and five of the row's views to the
                // ItemClickListener, which decides what happens. Nothing is read from a list here.
                ItemClickListener itemClickListener = (ItemClickListener) payload;
                if (itemClickListener == null) return;

                ItemHolder itemHolder = (ItemHolder) target;
                int adapterPosition = itemHolder.getAdapterPosition();
                if (adapterPosition == -1) {
                    return;
                }
                TextView title = itemHolder.title;
                TextView subtitle = itemHolder.subtitle;
                // The arguments go in this order: position, thumbnail, title, subtitle, info,
                // extra.
                itemClickListener.onItemClick(adapterPosition, itemHolder.thumbnail, title, subtitle, itemHolder.info, itemHolder.extra);
                return;
            }
            case 7: {
                // Kind 7 does the same hand-off for SecondaryShapeHolder rows: the listener gets
                // the position, then the image, title, author, date and count views in that order.
                SecondaryClickListener secondaryClickListener = (SecondaryClickListener) payload;
                if (secondaryClickListener == null) return;

                SecondaryShapeHolder extraItemHolder = (SecondaryShapeHolder) target;
                int adapterPosition = extraItemHolder.getAdapterPosition();
                if (adapterPosition == -1) {
                    return;
                }
                TextView dateView = extraItemHolder.dateView;
                TextView countView = extraItemHolder.countView;
                secondaryClickListener.onItemClick(adapterPosition, extraItemHolder.imageView, extraItemHolder.titleView,
                        extraItemHolder.authorView, dateView, countView);
                return;
            }
            case 8: {
                // Kind 8 opens another VideoPlayerMovies for a clicked related video and then
                // closes the current player, so the new player takes its place instead of stacking
                // on it.
                ItemCallback callback = (ItemCallback) payload;
                if (callback == null) return;

                ShapeViewHolder shapeViewHolder = (ShapeViewHolder) target;
                int adapterPosition = shapeViewHolder.getAdapterPosition();
                if (adapterPosition == -1) {
                    return;
                }
                ImageView imageView = shapeViewHolder.imageView;
                // Four views become shared elements. authorView is only checked for null, under
                // the label description, and takes no part in the transition.
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                TextView titleView = shapeViewHolder.titleView;
                Intrinsics.checkNotNullParameter(titleView, "title");
                Intrinsics.checkNotNullParameter(shapeViewHolder.authorView, "description");
                TextView dateView = shapeViewHolder.dateView;
                Intrinsics.checkNotNullParameter(dateView, "channel");
                TextView countView = shapeViewHolder.countView;
                Intrinsics.checkNotNullParameter(countView, "publishedAt");
                // The callback's player must be the running VideoPlayerMovies. Its relatedVideos
                // list holds the clicked row, and a null list raises the exception labelled
                // otherEpisodesList.
                VideoPlayerMovies videoPlayerMovies = (VideoPlayerMovies) callback.player;
                ArrayList<YoutubeModel> relatedVideos = videoPlayerMovies.relatedVideos;
                if (relatedVideos == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otherEpisodesList");
                    throw null;
                }
                YoutubeModel youtubeModel = relatedVideos.get(adapterPosition);
                relatedVideos = videoPlayerMovies.relatedVideos;
                if (relatedVideos == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otherEpisodesList");
                    throw null;
                }
                // Only the count in memory goes up by one; this branch puts no views extra in the
                // intent.
                youtubeModel.views = relatedVideos.get(adapterPosition).views + 1;
                Intent intent = new Intent(videoPlayerMovies, VideoPlayerMovies.class);
                relatedVideos = videoPlayerMovies.relatedVideos;
                if (relatedVideos == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otherEpisodesList");
                    throw null;
                }
                // docID comes from the model's id field, kept apart from the videoID sent next.
                intent.putExtra("docID", relatedVideos.get(adapterPosition).id);
                relatedVideos = videoPlayerMovies.relatedVideos;
                if (relatedVideos == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otherEpisodesList");
                    throw null;
                }
                intent.putExtra("videoID", relatedVideos.get(adapterPosition).videoID);
                relatedVideos = videoPlayerMovies.relatedVideos;
                if (relatedVideos == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otherEpisodesList");
                    throw null;
                }
                // videoSrc is built by appending the row's videoID to a fixed embed prefix rather
                // than read from the model.
                intent.putExtra("videoSrc", "https://www.youtube.com/embed/".concat(relatedVideos.get(adapterPosition).videoID));
                relatedVideos = videoPlayerMovies.relatedVideos;
                if (relatedVideos == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otherEpisodesList");
                    throw null;
                }
                intent.putExtra("imageUrl", relatedVideos.get(adapterPosition).imageUrl);
                relatedVideos = videoPlayerMovies.relatedVideos;
                if (relatedVideos == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otherEpisodesList");
                    throw null;
                }
                intent.putExtra("title", relatedVideos.get(adapterPosition).title);
                relatedVideos = videoPlayerMovies.relatedVideos;
                if (relatedVideos == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otherEpisodesList");
                    throw null;
                }
                intent.putExtra("description", relatedVideos.get(adapterPosition).description);
                relatedVideos = videoPlayerMovies.relatedVideos;
                if (relatedVideos == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otherEpisodesList");
                    throw null;
                }
                intent.putExtra("channel", relatedVideos.get(adapterPosition).channel);
                relatedVideos = videoPlayerMovies.relatedVideos;
                if (relatedVideos == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otherEpisodesList");
                    throw null;
                }
                // publishedAt is sent already passed through DisplayUtils.formatYoutubeDate, not as the raw value.
                intent.putExtra("publishedAt", DisplayUtils.formatYoutubeDate(relatedVideos.get(adapterPosition).publishedAt));
                // The transition pairs dateView with playerChannelTN and countView with
                // playerPublishedAtTN, next to the thumbnail and title.
                videoPlayerMovies.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(videoPlayerMovies,
                        new Pair(imageView, "playerThumbnailTN"), new Pair(titleView, "playerTitleTN"),
                        new Pair(dateView, "playerChannelTN"),
                        new Pair(countView, "playerPublishedAtTN")).toBundle());
                // finish is called after startActivity, so the current player leaves the back
                // stack and Back from the new player goes to the screen below it.
                videoPlayerMovies.finish();
                return;
            }
            case 9: {
                // Kind 9 counts a view on the clicked movie and opens VideoPlayerMovies from the
                // MovieListFragment that owns the callback, sending the same extras as kind 8.
                ResultCallback callback = (ResultCallback) payload;
                if (callback == null) return;

                CardViewHolder cardViewHolder = (CardViewHolder) target;
                int adapterPosition = cardViewHolder.getAdapterPosition();
                if (adapterPosition == -1) {
                    return;
                }
                ImageView imageView = cardViewHolder.imageView;
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                TextView titleView = cardViewHolder.titleView;
                Intrinsics.checkNotNullParameter(titleView, "title");
                Intrinsics.checkNotNullParameter(cardViewHolder.authorView, "description");
                TextView dateView = cardViewHolder.dateView;
                Intrinsics.checkNotNullParameter(dateView, "channel");
                MovieListFragment movieListFragment = (MovieListFragment) callback.owner;
                ArrayList<YoutubeModel> movies = movieListFragment.movies;
                if (movies == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                YoutubeModel youtubeModel = movies.get(adapterPosition);
                movies = movieListFragment.movies;
                if (movies == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                // As in kind 8, the count rises only in the list's model and is not sent with the
                // launch.
                youtubeModel.views = movies.get(adapterPosition).views + 1;
                // getContext is used for the intent; if the fragment were detached, the
                // requireActivity call in the launch below would throw.
                Intent intent = new Intent(movieListFragment.getContext(), VideoPlayerMovies.class);
                movies = movieListFragment.movies;
                if (movies == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("docID", movies.get(adapterPosition).id);
                movies = movieListFragment.movies;
                if (movies == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("videoID", movies.get(adapterPosition).videoID);
                movies = movieListFragment.movies;
                if (movies == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                // videoSrc is again the embed prefix with the row's videoID appended.
                intent.putExtra("videoSrc", "https://www.youtube.com/embed/".concat(movies.get(adapterPosition).videoID));
                movies = movieListFragment.movies;
                if (movies == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("imageUrl", movies.get(adapterPosition).imageUrl);
                movies = movieListFragment.movies;
                if (movies == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("title", movies.get(adapterPosition).title);
                movies = movieListFragment.movies;
                if (movies == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("description", movies.get(adapterPosition).description);
                movies = movieListFragment.movies;
                if (movies == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("channel", movies.get(adapterPosition).channel);
                movies = movieListFragment.movies;
                if (movies == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("publishedAt", DisplayUtils.formatYoutubeDate(movies.get(adapterPosition).publishedAt));
                // Only three views are shared here: no published-at view is paired, though the
                // formatted publishedAt extra is still sent.
                Pair[] pairArr = {new Pair(imageView, "playerThumbnailTN"), new Pair(titleView, "playerTitleTN"),
                        new Pair(dateView, "playerChannelTN")};
                movieListFragment.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(movieListFragment.requireActivity(), pairArr).toBundle());
                return;
            }
            case 10: {
                // Kind 10 works like kind 0, but tries the web address in both attempts and starts
                // them from the adapter's context cast to Activity. A context that is not an
                // Activity throws ClassCastException.
                UserListAdapter adapter = (UserListAdapter) target;
                OtherAppModel app = (OtherAppModel) payload;

                // The same address serves the Play Store attempt and the browser fallback, so the
                // two intents differ only in the package restriction.
                String playStoreUrl = Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", app.appId);

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(playStoreUrl));
                    // Explicitly targets the Play Store app
                    intent.setPackage("com.android.vending");
                    ((Activity) adapter.context).startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Fallback: Open in Browser if Play Store app isn't available
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl));
                    ((Activity) adapter.context).startActivity(browserIntent);
                }
                return;
            }
            case 11: {
                // Kind 11 counts a view on the clicked item of YoutubeFeedFragment and opens
                // VideoPlayerYoutube with its fields and four shared elements.
                VideoClickListener listener = (VideoClickListener) payload;
                if (listener == null) return;

                ProfileViewHolder profileViewHolder = (ProfileViewHolder) target;
                int adapterPosition = profileViewHolder.getAdapterPosition();
                if (adapterPosition == -1) {
                    return;
                }
                ImageView imageView = profileViewHolder.avatar;
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                TextView nameText = profileViewHolder.nameText;
                Intrinsics.checkNotNullParameter(nameText, "title");
                // countText is only checked for null, under the label description; it is not used
                // in the transition.
                Intrinsics.checkNotNullParameter(profileViewHolder.countryText, "description");
                TextView descriptionText = profileViewHolder.descriptionText;
                Intrinsics.checkNotNullParameter(descriptionText, "channel");
                TextView bioText = profileViewHolder.bioText;
                Intrinsics.checkNotNullParameter(bioText, "publishedAt");
                YoutubeFeedFragment youtubeFeedFragment = (YoutubeFeedFragment) listener.fragment;
                ArrayList<YoutubeModel> feedItems = youtubeFeedFragment.feedItems;
                if (feedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                YoutubeModel youtubeModel = feedItems.get(adapterPosition);
                feedItems = youtubeFeedFragment.feedItems;
                if (feedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                // The increment stays in the model, and no views extra is sent.
                youtubeModel.views = feedItems.get(adapterPosition).views + 1;
                // Unlike kinds 8 and 9, this branch sets no videoSrc extra; the player gets the
                // video only as videoID.
                Intent intent = new Intent(youtubeFeedFragment.getContext(), VideoPlayerYoutube.class);
                feedItems = youtubeFeedFragment.feedItems;
                if (feedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("docID", feedItems.get(adapterPosition).id);
                feedItems = youtubeFeedFragment.feedItems;
                if (feedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("videoID", feedItems.get(adapterPosition).videoID);
                feedItems = youtubeFeedFragment.feedItems;
                if (feedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("imageUrl", feedItems.get(adapterPosition).imageUrl);
                feedItems = youtubeFeedFragment.feedItems;
                if (feedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("title", feedItems.get(adapterPosition).title);
                feedItems = youtubeFeedFragment.feedItems;
                if (feedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("description", feedItems.get(adapterPosition).description);
                feedItems = youtubeFeedFragment.feedItems;
                if (feedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                intent.putExtra("channel", feedItems.get(adapterPosition).channel);
                feedItems = youtubeFeedFragment.feedItems;
                if (feedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                // publishedAt goes through DisplayUtils.formatYoutubeDate first, as in kinds 8 and
                // 9.
                intent.putExtra("publishedAt", DisplayUtils.formatYoutubeDate(feedItems.get(adapterPosition).publishedAt));
                // nameText, descriptionText and bioText take the title, channel and published-at
                // transition names, the same names kind 8 uses for its views.
                Pair[] pairArr = {new Pair(imageView, "playerThumbnailTN"), new Pair(nameText, "playerTitleTN"),
                        new Pair(descriptionText, "playerChannelTN"), new Pair(bioText, "playerPublishedAtTN")};
                youtubeFeedFragment.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(youtubeFeedFragment.requireActivity(), pairArr).toBundle());
                return;
            }
            default: {
                // Any kind outside 0 to 11 lands here and hands the clicked position, plus the
                // row's avatar, name, description and count views, to CountUpdater.bindCounts.
                CountUpdater updater = (CountUpdater) payload;
                if (updater == null) return;

                ItemCardViewHolder itemCardViewHolder = (ItemCardViewHolder) target;
                int adapterPosition = itemCardViewHolder.getAdapterPosition();
                if (adapterPosition == -1) {
                    return;
                }
                TextView descriptionText = itemCardViewHolder.descriptionText;
                TextView countText = itemCardViewHolder.countText;
                // What is shown or changed is up to the updater; this branch only supplies the
                // position and the views.
                updater.bindCounts(adapterPosition, itemCardViewHolder.avatar, itemCardViewHolder.nameText, descriptionText, countText);
                return;
            }
        }
    }
}
