/*
 * Turns a finished query task into list rows for one of several screens, picked by the type number
 * given at construction. onComplete casts the owner to the screen that type expects, and reads the
 * request either as the collection the screen pages through or, for the two player types, as the
 * id of the video now playing. Each document is checked and built into a YoutubeModel or a
 * TeleseryeModel, then appended to a list field on the owner. List screens then hide the shimmer,
 * show the list, keep the page's last document and attach fresh paging and click listeners, but
 * only when the page is not empty and the screen is still added. Player screens post the page to
 * the UI thread, keep the last document and mark a short page.
 */
package app.ui;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ListBinding;
import app.feed.VideoListAdapter;
import app.model.TeleseryeModel;
import app.model.YoutubeModel;

import support.ItemCallback;
import callback.ResultCallback;
import listener.VideoClickListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.prirotec.libangan.VideoPlayerLive;
import com.prirotec.libangan.VideoPlayerMovies;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot.QuerySnapshotIterator;
import com.google.firebase.database.collection.ImmutableSortedSet.WrappedEntryIterator;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.Timestamp;

/**
 * Each instance is meant for one completion. Its three final fields decide which branch of
 * onComplete runs and what that branch casts the owner and the request to.
 */
public final class VideoResultListener implements OnCompleteListener {
    /**
     * Picks the branch in onComplete. Values 0 through 6 each have a case of their own. Any other
     * value, negative ones included, falls to the default case, which expects a
     * CategoryVideosFragment just like type 3 does.
     */
    public final int type;
    /**
     * The screen whose fields this listener fills. Its runtime class must match the type, for
     * example a VideoPlayerLive for type 4. Otherwise the cast at the start of that case throws
     * ClassCastException.
     */
    public final Object owner;
    /**
     * For types 4 and 5 this is cast to String and compared with each document's video id. For
     * every other type it is cast to CollectionReference and passed to the new
     * PagingScrollListener. A value of the wrong kind throws ClassCastException at that cast, once
     * it is reached.
     */
    public final Object request;

    /**
     * Stores the three arguments as given, in the order type, owner, request. Nothing is checked
     * here; a mismatch only shows when onComplete runs the matching branch.
     */
    public VideoResultListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.request = obj2;
    }

    /**
     * Type 6 branch, for YoutubeFeedFragment. It follows the same rules as type 0 but gives the
     * paging listener selector 4 and the adapter a VideoClickListener.
     */
    private final void onVideoListComplete(Task task) {
        W4.h.f(task, "task");
        // A failed task does nothing in this branch: no toast, no change to the shimmer or the
        // list, and the last document is kept as it was.
        if (task.isSuccessful()) {
            // The snapshot is taken only after isSuccessful returned true. The same result is read
            // again further down when the last document of the page is stored.
            QuerySnapshot result = (QuerySnapshot) task.getResult();
            boolean empty = result.isEmpty();
            // The owner is cast before the empty check. So an owner of the wrong class throws even
            // for an empty page.
            YoutubeFeedFragment fragment = (YoutubeFeedFragment) this.owner;
            if (!empty) {
                // Documents are visited in snapshot order and kept ones are appended in that
                // order, so list order follows query order.
                Iterator iterator = result.iterator();
                while (iterator.hasNext()) {
                    QueryDocumentSnapshot document = (QueryDocumentSnapshot) iterator.next();
                    // A null handed to String.valueOf comes out as the four-letter text "null",
                    // which passes the length tests below. Only an empty text fails them.
                    // description and channelTitle are read the same way but never tested, so
                    // either may be empty or read "null".
                    String videoId = String.valueOf(document.c("video_id"));
                    String imageUrl = String.valueOf(document.c("image_url"));
                    String title = String.valueOf(document.c("title"));
                    String description = String.valueOf(document.c("description"));
                    String channelTitle = String.valueOf(document.c("channel_title"));
                    // Both dates must be Timestamp instances. Any other stored type becomes null here
                    // and drops the row.
                    Object publishedValue = document.c("published_at");
                    Timestamp publishedAt = publishedValue instanceof Timestamp ? (Timestamp) publishedValue : null;
                    Object timestampValue = document.c("timestamp");
                    Timestamp timestamp = timestampValue instanceof Timestamp ? (Timestamp) timestampValue : null;
                    // A document is kept only when all five tests hold. A document failing any
                    // one, for example a published_at stored as text, is skipped silently with no
                    // toast and no count. Either way the loop moves on, so one bad document does
                    // not stop the page.
                    if (videoId.length() > 0 && imageUrl.length() > 0 && title.length() > 0 && publishedAt != null && timestamp != null) {
                        // The Firestore document id becomes the model's first field and is kept
                        // apart from the stored video_id.
                        String id = document.getId();
                        W4.h.e(id, "getId(...)");
                        Object viewsValue = document.c("views");
                        // Any stored number is read as an int. A count stored as any other
                        // type becomes 0 below, just like a missing one.
                        Integer views = viewsValue instanceof Number ? ((Number) viewsValue).intValue() : null;
                        Object likedValue = document.c("liked");
                        // intValue narrows as Java does. A double of 12.9 becomes 12, and a long
                        // of 5000000000 keeps only its low 32 bits and becomes 705032704.
                        Integer liked = likedValue instanceof Number ? ((Number) likedValue).intValue() : null;
                        Object dislikedValue = document.c("disliked");
                        Integer disliked = dislikedValue instanceof Number ? ((Number) dislikedValue).intValue() : null;
                        // Each of the three counts falls back to 0 here, so the model always
                        // receives plain ints and never a null.
                        YoutubeModel youtubeModel = new YoutubeModel(id, videoId, imageUrl, title, description, channelTitle, publishedAt, timestamp, views != null ? views.intValue() : 0, liked != null ? liked.intValue() : 0, disliked != null ? disliked.intValue() : 0);
                        // Rows are appended after whatever the list already holds. Nothing in this
                        // listener clears it, so two completions for the same screen leave both
                        // pages in the list.
                        ArrayList arrayList = fragment.feedItems;
                        if (arrayList == null) {
                            // When the list field is null this branch never falls through. If the
                            // call does not throw on its own, throw null raises a
                            // NullPointerException. That ends the callback, keeps the rows added
                            // so far and skips every view step.
                            W4.h.l("arrayList");
                            throw null;
                        }
                        arrayList.add(youtubeModel);
                    }
                }
                // The view work below runs only when isAdded() is true. Otherwise the rows are still
                // added to the list, but the shimmer, adapter and paging setup are left as they
                // were.
                if (fragment.isAdded()) {
                    // runOnUiThread runs the runnable at once when called on the UI thread and
                    // otherwise posts it. It is handed off only after every row has been appended,
                    // so the list is complete by the time it runs. This branch passes selector 13.
                    fragment.requireActivity().runOnUiThread(new app.callbacks.AttachAdapterRunnable(fragment, 13));
                    // The binding field is read again before each use, and every read has the same
                    // null guard as the list field. A null binding stops the remaining view steps
                    // partway.
                    ListBinding binding = fragment.binding;
                    if (binding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter
                    // its own size, so inserting items does not force the parent to lay out again.
                    binding.recyclerView.setHasFixedSize(true);
                    binding = fragment.binding;
                    if (binding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    binding.shimmerLayout.c();
                    binding = fragment.binding;
                    if (binding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    // 8 is View.GONE, so the placeholder stops taking space, and the 0 on the next
                    // step is View.VISIBLE. The placeholder is hidden before the list is shown, so
                    // the two never appear together.
                    binding.shimmerLayout.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    binding.recyclerView.setVisibility(0);
                    VideoListAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        W4.h.l("adapter");
                        throw null;
                    }
                    // The loading footer is turned off only on this path. After an empty page, a
                    // failed task or a detached screen it stays as it was.
                    adapter.setShowFooter(false);
                    try {
                        // Keeps the page's last document on the fragment. With 10 documents,
                        // size() - 1 is 9. The page is known to be non-empty here, so the index is
                        // never negative. It is stored before the new scroll listener below is
                        // made and attached.
                        fragment.lastSnapshot = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Toast.makeText(fragment.getContext(), "Please check your internet connection.", 0).show();
                    }
                    // The request is cast only at this point, after the views were changed. A
                    // request of the wrong type therefore throws with the shimmer already hidden
                    // and the list already shown.
                    CollectionReference query = (CollectionReference) this.request;
                    // This branch passes paging selector 4. The other list branches pass 0, 1, 2
                    // and 3 for their own types, and 5 for the default case.
                    PagingScrollListener pagingScrollListener = new PagingScrollListener(fragment, query, 4);
                    binding = fragment.binding;
                    if (binding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    // A new scroll listener is created and handed to the list on every load that
                    // completes here (the first page or a refresh); the one of the load before is
                    // dropped first, so a single listener pages the list.
                    binding.recyclerView.clearOnScrollListeners();
                    binding.recyclerView.h(pagingScrollListener);
                    binding = fragment.binding;
                    if (binding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    // A fresh layout manager is created on every completion and takes the place of
                    // the one set before.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                    binding.recyclerView.setLayoutManager(linearLayoutManager);
                    adapter = fragment.adapter;
                    if (adapter == null) {
                        W4.h.l("adapter");
                        throw null;
                    }
                    // The click handler is replaced on every completion. Each list branch installs
                    // its own kind: a VideoClickListener here and in type 1, a ResultCallback in
                    // types 0 and 2, an ItemCallback in type 3 and a PlayerItemHandler in the
                    // default case.
                    adapter.clickListener = new VideoClickListener(fragment);
                    return;
                }
                return;
            }
            // Reached only for a successful but empty page. It shows a short toast (0 is
            // Toast.LENGTH_SHORT) and leaves the shimmer, the list, the footer and the listeners
            // untouched.
            Toast.makeText(fragment.getContext(), "Check your internet connection.", 0).show();
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Types 0, 1, 2 and 6 share one pattern. Types 3 and the default add a path for empty
        // pages. Types 4 and 5 serve the two player screens and end differently: there is no
        // isAdded check, the footer is hidden first and a short page is marked.
        switch (this.type) {
            // Type 0 serves a MovieListFragment with the same steps and order as
            // onVideoListComplete. It passes runnable selector 8, paging selector 0 and a
            // ResultCallback with 27 as click handler.
            case 0: {
                W4.h.f(task, "task");
                // A failed task falls straight through to the return below, with no toast and no
                // view change.
                if (task.isSuccessful()) {
                    QuerySnapshot result = (QuerySnapshot) task.getResult();
                    boolean empty = result.isEmpty();
                    MovieListFragment movieListFragment = (MovieListFragment) this.owner;
                    if (!empty) {
                        Iterator iterator = result.iterator();
                        while (iterator.hasNext()) {
                            QueryDocumentSnapshot document = (QueryDocumentSnapshot) iterator.next();
                            String videoId = String.valueOf(document.c("video_id"));
                            String imageUrl = String.valueOf(document.c("image_url"));
                            String title = String.valueOf(document.c("title"));
                            String description = String.valueOf(document.c("description"));
                            String channelTitle = String.valueOf(document.c("channel_title"));
                            Object publishedValue = document.c("published_at");
                            Timestamp publishedAt = publishedValue instanceof Timestamp ? (Timestamp) publishedValue : null;
                            Object timestampValue = document.c("timestamp");
                            Timestamp timestamp = timestampValue instanceof Timestamp ? (Timestamp) timestampValue : null;
                            // Same row test as type 6: three texts that are not empty and two
                            // Timestamps. The three counts are never a reason to skip a row; they
                            // only fall back to 0.
                            if (videoId.length() > 0 && imageUrl.length() > 0 && title.length() > 0 && publishedAt != null && timestamp != null) {
                                String id = document.getId();
                                W4.h.e(id, "getId(...)");
                                Object viewsValue = document.c("views");
                                Integer views = viewsValue instanceof Number ? ((Number) viewsValue).intValue() : null;
                                Object likedValue = document.c("liked");
                                Integer liked = likedValue instanceof Number ? ((Number) likedValue).intValue() : null;
                                Object dislikedValue = document.c("disliked");
                                Integer disliked = dislikedValue instanceof Number ? ((Number) dislikedValue).intValue() : null;
                                YoutubeModel youtubeModel = new YoutubeModel(id, videoId, imageUrl, title, description, channelTitle, publishedAt, timestamp, views != null ? views.intValue() : 0, liked != null ? liked.intValue() : 0, disliked != null ? disliked.intValue() : 0);
                                // Kept rows go to the movies field of this fragment, appended
                                // after any rows already there.
                                ArrayList arrayList = movieListFragment.movies;
                                if (arrayList == null) {
                                    W4.h.l("arrayList");
                                    throw null;
                                }
                                arrayList.add(youtubeModel);
                            }
                        }
                        if (movieListFragment.isAdded()) {
                            // Selector 8 here. As in the other list branches, the runnable is
                            // handed off only after every row is in the list.
                            movieListFragment.requireActivity().runOnUiThread(new app.callbacks.AttachAdapterRunnable(movieListFragment, 8));
                            ListBinding binding = movieListFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.recyclerView.setHasFixedSize(true);
                            binding = movieListFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.shimmerLayout.c();
                            binding = movieListFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.shimmerLayout.setVisibility(8);
                            binding = movieListFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.recyclerView.setVisibility(0);
                            VideoListAdapter feedAdapter = movieListFragment.adapter;
                            if (feedAdapter == null) {
                                W4.h.l("adapter");
                                throw null;
                            }
                            feedAdapter.setShowFooter(false);
                            try {
                                // The fragment's lastSnapshot becomes the last document of this
                                // page, with the page known to be non-empty.
                                movieListFragment.lastSnapshot = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                            } catch (ArrayIndexOutOfBoundsException e) {
                                Toast.makeText(movieListFragment.getContext(), "Please check your internet connection.", 0).show();
                            }
                            CollectionReference query = (CollectionReference) this.request;
                            // Paging selector 0, the same number as this case.
                            PagingScrollListener pagingScrollListener = new PagingScrollListener(movieListFragment, query, 0);
                            binding = movieListFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            // clearOnScrollListeners removes every scroll listener on the list,
                            // not only those added by this class. Anything else listening to
                            // scrolls has to be attached again after a load.
                            binding.recyclerView.clearOnScrollListeners();
                            binding.recyclerView.h(pagingScrollListener);
                            binding = movieListFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                            binding.recyclerView.setLayoutManager(linearLayoutManager);
                            feedAdapter = movieListFragment.adapter;
                            if (feedAdapter == null) {
                                W4.h.l("adapter");
                                throw null;
                            }
                            // A ResultCallback built with 27 is set as the click handler here,
                            // where types 1 and 6 use a VideoClickListener.
                            feedAdapter.clickListener = new ResultCallback(movieListFragment, 27);
                            return;
                        }
                        return;
                    }
                    // Empty page: a short toast only, as in type 6.
                    Toast.makeText(movieListFragment.getContext(), "Check your internet connection.", 0).show();
                }
                return;
            }
            // Type 1 serves a FeedFragment and builds TeleseryeModel rows. Unlike the YoutubeModel
            // branches there is no row test: every document in the page becomes a row, whatever
            // its fields hold.
            case 1: {
                W4.h.f(task, "task");
                if (task.isSuccessful()) {
                    QuerySnapshot result = (QuerySnapshot) task.getResult();
                    boolean empty = result.isEmpty();
                    FeedFragment feedFragment = (FeedFragment) this.owner;
                    if (!empty) {
                        Iterator iterator = result.iterator();
                        while (iterator.hasNext()) {
                            QueryDocumentSnapshot document = (QueryDocumentSnapshot) iterator.next();
                            // The document id is read first. The text fields below come from the
                            // calls shown, with no length test on any of them.
                            String id = document.getId();
                            W4.h.e(id, "getId(...)");
                            String videoSrc = c5.f_2.n0(String.valueOf(document.c("video_src"))).toString();
                            String imageUrl = com.applovin.impl.adview.E_2.i(document, "image_url");
                            String title = com.applovin.impl.adview.E_2.i(document, "title");
                            String date = com.applovin.impl.adview.E_2.i(document, "date");
                            String videoType = com.applovin.impl.adview.E_2.i(document, "type");
                            String parts = com.applovin.impl.adview.E_2.i(document, "parts");
                            // Each count starts as the stored value. A null is replaced by the
                            // Integer 0, which toString turns into "0" and parseDouble into 0.0.
                            Object thumbsUpValue = document.c("thumbs_up");
                            if (thumbsUpValue == null) {
                                thumbsUpValue = 0;
                            }
                            Object likedValue = document.c("liked");
                            if (likedValue == null) {
                                likedValue = 0;
                            }
                            Object dislikedValue = document.c("disliked");
                            if (dislikedValue == null) {
                                dislikedValue = 0;
                            }
                            // Counts go through toString and Double.parseDouble, cut to an int.
                            // A stored 12 becomes "12" and then 12, and 3.0 becomes 3; only a text
                            // that is no number throws NumberFormatException, which is not caught
                            // and ends the loop for the whole page.
                            Integer thumbsUp = (int) Double.parseDouble(thumbsUpValue.toString());
                            // Casting a double to int truncates toward zero and saturates. -2.5
                            // becomes -2, and 1e12 becomes Integer.MAX_VALUE, 2147483647.
                            Integer liked = (int) Double.parseDouble(likedValue.toString());
                            Integer disliked = (int) Double.parseDouble(dislikedValue.toString());
                            // Here the counts are passed as boxed Integers, where the YoutubeModel
                            // branches pass plain ints.
                            TeleseryeModel teleseryeModel = new TeleseryeModel(id, videoSrc, imageUrl, title, date, videoType, parts, thumbsUp, liked, disliked);
                            // Rows go to the posts field of the FeedFragment. As in every branch,
                            // the list is not cleared first.
                            ArrayList arrayList = feedFragment.posts;
                            if (arrayList == null) {
                                W4.h.l("arrayList");
                                throw null;
                            }
                            arrayList.add(teleseryeModel);
                        }
                        if (feedFragment.isAdded()) {
                            // Runnable selector 9 for this screen, handed off after the whole page
                            // is appended.
                            feedFragment.requireActivity().runOnUiThread(new app.callbacks.AttachAdapterRunnable(feedFragment, 9));
                            ListBinding binding = feedFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.recyclerView.setHasFixedSize(true);
                            binding = feedFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.shimmerLayout.c();
                            binding = feedFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.shimmerLayout.setVisibility(8);
                            binding = feedFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.recyclerView.setVisibility(0);
                            VideoListAdapter feedAdapter = feedFragment.adapter;
                            if (feedAdapter == null) {
                                W4.h.l("adapter");
                                throw null;
                            }
                            feedAdapter.setShowFooter(false);
                            try {
                                // Same last-document rule as type 0, stored in this fragment's
                                // lastSnapshot.
                                feedFragment.lastSnapshot = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                            } catch (ArrayIndexOutOfBoundsException e) {
                                Toast.makeText(feedFragment.getContext(), "Please check your internet connection.", 0).show();
                            }
                            CollectionReference query = (CollectionReference) this.request;
                            // Paging selector 1, matching this case.
                            PagingScrollListener pagingScrollListener = new PagingScrollListener(feedFragment, query, 1);
                            binding = feedFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.recyclerView.clearOnScrollListeners();
                            binding.recyclerView.h(pagingScrollListener);
                            binding = feedFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                            binding.recyclerView.setLayoutManager(linearLayoutManager);
                            feedAdapter = feedFragment.adapter;
                            if (feedAdapter == null) {
                                W4.h.l("adapter");
                                throw null;
                            }
                            // A VideoClickListener, the same kind of handler that type 6 sets.
                            feedAdapter.clickListener = new VideoClickListener(feedFragment);
                            return;
                        }
                        return;
                    }
                    // Empty page: a short toast and nothing else.
                    Toast.makeText(feedFragment.getContext(), "Check your internet connection.", 0).show();
                }
                return;
            }
            // Type 2 serves a LiveFragment with the YoutubeModel rules and order of type 6. It
            // passes runnable selector 10, paging selector 2 and a ResultCallback with 29.
            case 2: {
                W4.h.f(task, "task");
                if (task.isSuccessful()) {
                    QuerySnapshot result = (QuerySnapshot) task.getResult();
                    boolean empty = result.isEmpty();
                    LiveFragment liveFragment = (LiveFragment) this.owner;
                    if (!empty) {
                        Iterator iterator = result.iterator();
                        while (iterator.hasNext()) {
                            QueryDocumentSnapshot document = (QueryDocumentSnapshot) iterator.next();
                            String videoId = String.valueOf(document.c("video_id"));
                            String imageUrl = String.valueOf(document.c("image_url"));
                            String title = String.valueOf(document.c("title"));
                            String description = String.valueOf(document.c("description"));
                            String channelTitle = String.valueOf(document.c("channel_title"));
                            Object publishedValue = document.c("published_at");
                            Timestamp publishedAt = publishedValue instanceof Timestamp ? (Timestamp) publishedValue : null;
                            Object timestampValue = document.c("timestamp");
                            Timestamp timestamp = timestampValue instanceof Timestamp ? (Timestamp) timestampValue : null;
                            // Documents failing any of the five tests are skipped silently and the
                            // loop goes on.
                            if (videoId.length() > 0 && imageUrl.length() > 0 && title.length() > 0 && publishedAt != null && timestamp != null) {
                                String id = document.getId();
                                W4.h.e(id, "getId(...)");
                                Object viewsValue = document.c("views");
                                Integer views = viewsValue instanceof Number ? ((Number) viewsValue).intValue() : null;
                                Object likedValue = document.c("liked");
                                Integer liked = likedValue instanceof Number ? ((Number) likedValue).intValue() : null;
                                Object dislikedValue = document.c("disliked");
                                Integer disliked = dislikedValue instanceof Number ? ((Number) dislikedValue).intValue() : null;
                                YoutubeModel youtubeModel = new YoutubeModel(id, videoId, imageUrl, title, description, channelTitle, publishedAt, timestamp, views != null ? views.intValue() : 0, liked != null ? liked.intValue() : 0, disliked != null ? disliked.intValue() : 0);
                                // Kept rows go to the posts field of the LiveFragment.
                                ArrayList arrayList = liveFragment.posts;
                                if (arrayList == null) {
                                    W4.h.l("arrayList");
                                    throw null;
                                }
                                arrayList.add(youtubeModel);
                            }
                        }
                        if (liveFragment.isAdded()) {
                            // Runnable selector 10 for this screen.
                            liveFragment.requireActivity().runOnUiThread(new app.callbacks.AttachAdapterRunnable(liveFragment, 10));
                            ListBinding binding = liveFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.recyclerView.setHasFixedSize(true);
                            binding = liveFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.shimmerLayout.c();
                            binding = liveFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.shimmerLayout.setVisibility(8);
                            binding = liveFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.recyclerView.setVisibility(0);
                            VideoListAdapter feedAdapter = liveFragment.adapter;
                            if (feedAdapter == null) {
                                W4.h.l("adapter");
                                throw null;
                            }
                            feedAdapter.setShowFooter(false);
                            try {
                                // The last document of this non-empty page is kept in the
                                // LiveFragment's lastSnapshot before the scroll listener is
                                // replaced.
                                liveFragment.lastSnapshot = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                            } catch (ArrayIndexOutOfBoundsException e) {
                                Toast.makeText(liveFragment.getContext(), "Please check your internet connection.", 0).show();
                            }
                            CollectionReference query = (CollectionReference) this.request;
                            // Paging selector 2.
                            PagingScrollListener pagingScrollListener = new PagingScrollListener(liveFragment, query, 2);
                            binding = liveFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.recyclerView.clearOnScrollListeners();
                            binding.recyclerView.h(pagingScrollListener);
                            binding = liveFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                            binding.recyclerView.setLayoutManager(linearLayoutManager);
                            feedAdapter = liveFragment.adapter;
                            if (feedAdapter == null) {
                                W4.h.l("adapter");
                                throw null;
                            }
                            // The click handler here is a ResultCallback built with 29.
                            feedAdapter.clickListener = new ResultCallback(liveFragment, 29);
                            return;
                        }
                        return;
                    }
                    // Empty page: a short toast only, with the views left as they were.
                    Toast.makeText(liveFragment.getContext(), "Check your internet connection.", 0).show();
                }
                return;
            }
            // Type 3 serves a CategoryVideosFragment with TeleseryeModel rows, parsed as in type
            // 1. Unlike types 0, 1, 2 and 6, it answers an empty page by updating the views
            // instead of showing a toast.
            case 3: {
                W4.h.f(task, "task");
                if (task.isSuccessful()) {
                    QuerySnapshot result = (QuerySnapshot) task.getResult();
                    boolean empty = result.isEmpty();
                    CategoryVideosFragment categoryVideosFragment = (CategoryVideosFragment) this.owner;
                    if (!empty) {
                        Iterator iterator = result.iterator();
                        while (iterator.hasNext()) {
                            QueryDocumentSnapshot document = (QueryDocumentSnapshot) iterator.next();
                            // Every document becomes a row here too; nothing is filtered out.
                            String id = document.getId();
                            W4.h.e(id, "getId(...)");
                            String videoSrc = c5.f_2.n0(String.valueOf(document.c("video_src"))).toString();
                            String imageUrl = com.applovin.impl.adview.E_2.i(document, "image_url");
                            String title = com.applovin.impl.adview.E_2.i(document, "title");
                            String date = com.applovin.impl.adview.E_2.i(document, "date");
                            String videoType = com.applovin.impl.adview.E_2.i(document, "type");
                            String parts = com.applovin.impl.adview.E_2.i(document, "parts");
                            Object thumbsUpValue = document.c("thumbs_up");
                            if (thumbsUpValue == null) {
                                thumbsUpValue = 0;
                            }
                            Object likedValue = document.c("liked");
                            if (likedValue == null) {
                                likedValue = 0;
                            }
                            Object dislikedValue = document.c("disliked");
                            if (dislikedValue == null) {
                                dislikedValue = 0;
                            }
                            // Same parsing rule as type 1: a text that is no number makes
                            // parseDouble throw.
                            Integer thumbsUp = (int) Double.parseDouble(thumbsUpValue.toString());
                            Integer liked = (int) Double.parseDouble(likedValue.toString());
                            Integer disliked = (int) Double.parseDouble(dislikedValue.toString());
                            TeleseryeModel teleseryeModel = new TeleseryeModel(id, videoSrc, imageUrl, title, date, videoType, parts, thumbsUp, liked, disliked);
                            // Rows go to feedItems. The default case fills the same field on the
                            // same fragment class, but with YoutubeModel rows, so the type alone
                            // decides which model kind the list receives.
                            ArrayList arrayList = categoryVideosFragment.feedItems;
                            if (arrayList == null) {
                                W4.h.l("arrayList");
                                throw null;
                            }
                            arrayList.add(teleseryeModel);
                        }
                        if (categoryVideosFragment.isAdded()) {
                            // Runnable selector 12 for this screen.
                            categoryVideosFragment.requireActivity().runOnUiThread(new app.callbacks.AttachAdapterRunnable(categoryVideosFragment, 12));
                            ListBinding binding = categoryVideosFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.recyclerView.setHasFixedSize(true);
                            binding = categoryVideosFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.shimmerLayout.c();
                            binding = categoryVideosFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.shimmerLayout.setVisibility(8);
                            binding = categoryVideosFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.recyclerView.setVisibility(0);
                            // The adapter field is cast to VideoListAdapter. A value of another
                            // class throws ClassCastException before the footer step. A null
                            // passes the cast and then reaches the guard below.
                            VideoListAdapter feedAdapter = (VideoListAdapter) categoryVideosFragment.adapter;
                            if (feedAdapter == null) {
                                W4.h.l("adapter");
                                throw null;
                            }
                            feedAdapter.setShowFooter(false);
                            try {
                                // On this fragment the last document goes into the field named
                                // registration rather than lastSnapshot.
                                categoryVideosFragment.registration = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                            } catch (ArrayIndexOutOfBoundsException e) {
                                Toast.makeText(categoryVideosFragment.getContext(), "Please check your internet connection.", 0).show();
                            }
                            CollectionReference query = (CollectionReference) this.request;
                            // Paging selector 3.
                            PagingScrollListener pagingScrollListener = new PagingScrollListener(categoryVideosFragment, query, 3);
                            binding = categoryVideosFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.recyclerView.clearOnScrollListeners();
                            binding.recyclerView.h(pagingScrollListener);
                            binding = categoryVideosFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                            binding.recyclerView.setLayoutManager(linearLayoutManager);
                            feedAdapter = (VideoListAdapter) categoryVideosFragment.adapter;
                            if (feedAdapter == null) {
                                W4.h.l("adapter");
                                throw null;
                            }
                            // An ItemCallback built with 28 is set as this branch's click handler.
                            feedAdapter.clickListener = new ItemCallback(categoryVideosFragment, 28);
                            return;
                        }
                        return;
                    }
                    // Empty result: stop the placeholder and show the list as it is
                    ListBinding binding = categoryVideosFragment.binding;
                    if (binding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    // Unlike the non-empty path, this runs without the isAdded check. It leaves
                    // the footer, the stored last document, the scroll listeners, the layout
                    // manager and the click handler as they were, and shows no toast.
                    binding.recyclerView.setHasFixedSize(true);
                    binding = categoryVideosFragment.binding;
                    if (binding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    binding.shimmerLayout.c();
                    binding = categoryVideosFragment.binding;
                    if (binding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    binding.shimmerLayout.setVisibility(8);
                    binding = categoryVideosFragment.binding;
                    if (binding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    binding.recyclerView.setVisibility(0);
                }
                // A failed task also ends here, having changed nothing.
                return;
            }
            // Type 4 serves a VideoPlayerLive. The footer is hidden before the success check, so
            // it goes away even when the task failed or returned a null snapshot.
            case 4: {
                W4.h.f(task, "task");
                VideoPlayerLive videoPlayerLive = (VideoPlayerLive) this.owner;
                VideoListAdapter feedAdapter = videoPlayerLive.adapter;
                if (feedAdapter == null) {
                    W4.h.l("adapter");
                    throw null;
                }
                feedAdapter.setShowFooter(false);
                if (task.isSuccessful()) {
                    QuerySnapshot result = (QuerySnapshot) task.getResult();
                    // A null snapshot skips everything else in this case, with no toast.
                    if (result != null) {
                        // The loop tests hasNext on an iterator held inside the snapshot iterator
                        // rather than on the snapshot iterator itself, then takes each document
                        // from the outer one with next(). Both casts throw ClassCastException if
                        // the runtime types differ.
                        Iterator iterator = result.iterator();
                        while (true) {
                            QuerySnapshotIterator documents = (QuerySnapshotIterator) iterator;
                            if (!((WrappedEntryIterator) documents.it).iterator.hasNext()) {
                                break;
                            }
                            QueryDocumentSnapshot document = documents.next();
                            String videoId = String.valueOf(document.c("video_id"));
                            String imageUrl = String.valueOf(document.c("image_url"));
                            String title = String.valueOf(document.c("title"));
                            String description = String.valueOf(document.c("description"));
                            String channelTitle = String.valueOf(document.c("channel_title"));
                            Object publishedValue = document.c("published_at");
                            Timestamp publishedAt = publishedValue instanceof Timestamp ? (Timestamp) publishedValue : null;
                            Object timestampValue = document.c("timestamp");
                            Timestamp timestamp = timestampValue instanceof Timestamp ? (Timestamp) timestampValue : null;
                            // The video that is playing is left out of the list
                            if (!videoId.equals((String) this.request) && videoId.length() > 0 && imageUrl.length() > 0 && title.length() > 0 && publishedAt != null && timestamp != null) {
                                // Reached only when the video id differs exactly from the request
                                // text, so an id differing only in case or spaces still counts as
                                // different. A null request leaves nothing out, and a request that
                                // is not a String throws ClassCastException at the first document.
                                String id = document.getId();
                                W4.h.e(id, "getId(...)");
                                Object viewsValue = document.c("views");
                                Integer views = viewsValue instanceof Number ? ((Number) viewsValue).intValue() : null;
                                Object likedValue = document.c("liked");
                                Integer liked = likedValue instanceof Number ? ((Number) likedValue).intValue() : null;
                                Object dislikedValue = document.c("disliked");
                                Integer disliked = dislikedValue instanceof Number ? ((Number) dislikedValue).intValue() : null;
                                YoutubeModel youtubeModel = new YoutubeModel(id, videoId, imageUrl, title, description, channelTitle, publishedAt, timestamp, views != null ? views.intValue() : 0, liked != null ? liked.intValue() : 0, disliked != null ? disliked.intValue() : 0);
                                // Kept rows go to the items field of the player, after any rows
                                // already there.
                                ArrayList arrayList = videoPlayerLive.items;
                                if (arrayList == null) {
                                    W4.h.l("arrayList");
                                    throw null;
                                }
                                arrayList.add(youtubeModel);
                            }
                        }
                        // The runnable gets selector 8 and the whole snapshot, including the
                        // excluded current video and any skipped documents. If runOnUiThread runs
                        // it at once, it runs before pendingTask and isFullscreen below are
                        // updated.
                        videoPlayerLive.runOnUiThread(new app.callbacks.PageAppendedRunnable(8, videoPlayerLive, result));
                        try {
                            // Guarded by size() > 0, so an empty page leaves pendingTask as it
                            // was. The document stored is the last one in the snapshot even when
                            // it is the excluded current video.
                            if (((QuerySnapshot) task.getResult()).size() > 0) {
                                videoPlayerLive.pendingTask = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                            }
                        } catch (Exception e) {
                            // Any exception thrown while reading the result here shows this toast
                            // instead. The end check below still runs.
                            Toast.makeText(videoPlayerLive.getApplicationContext(), "No more videos available.", 0).show();
                        }
                        // A short page means there is nothing more to load
                        if (result.size() < videoPlayerLive.pageSize) {
                            // With pageSize 10, a page of 7 sets the flag and a page of 10 leaves
                            // it alone; an empty page counts as short. The count is of the
                            // snapshot, not of rows kept, so a full page holding the current video
                            // still counts as full. Nothing here sets the flag back to false.
                            videoPlayerLive.isFullscreen = true;
                        }
                        return;
                    }
                }
                return;
            }
            // Type 5 mirrors type 4 for a VideoPlayerMovies: the footer is hidden first, the video
            // id in request is left out, rows go to relatedVideos and the runnable gets selector
            // 9.
            case 5: {
                W4.h.f(task, "task");
                VideoPlayerMovies videoPlayerMovies = (VideoPlayerMovies) this.owner;
                VideoListAdapter feedAdapter = videoPlayerMovies.adapter;
                if (feedAdapter == null) {
                    W4.h.l("adapter");
                    throw null;
                }
                feedAdapter.setShowFooter(false);
                if (task.isSuccessful()) {
                    QuerySnapshot result = (QuerySnapshot) task.getResult();
                    if (result != null) {
                        Iterator iterator = result.iterator();
                        while (true) {
                            QuerySnapshotIterator documents = (QuerySnapshotIterator) iterator;
                            if (!((WrappedEntryIterator) documents.it).iterator.hasNext()) {
                                break;
                            }
                            QueryDocumentSnapshot document = documents.next();
                            String videoId = String.valueOf(document.c("video_id"));
                            String imageUrl = String.valueOf(document.c("image_url"));
                            String title = String.valueOf(document.c("title"));
                            String description = String.valueOf(document.c("description"));
                            String channelTitle = String.valueOf(document.c("channel_title"));
                            Object publishedValue = document.c("published_at");
                            Timestamp publishedAt = publishedValue instanceof Timestamp ? (Timestamp) publishedValue : null;
                            Object timestampValue = document.c("timestamp");
                            Timestamp timestamp = timestampValue instanceof Timestamp ? (Timestamp) timestampValue : null;
                            // The same exclusion and row test as type 4, including its handling of
                            // a null or non-String request.
                            if (!videoId.equals((String) this.request) && videoId.length() > 0 && imageUrl.length() > 0 && title.length() > 0 && publishedAt != null && timestamp != null) {
                                String id = document.getId();
                                W4.h.e(id, "getId(...)");
                                Object viewsValue = document.c("views");
                                Integer views = viewsValue instanceof Number ? ((Number) viewsValue).intValue() : null;
                                Object likedValue = document.c("liked");
                                Integer liked = likedValue instanceof Number ? ((Number) likedValue).intValue() : null;
                                Object dislikedValue = document.c("disliked");
                                Integer disliked = dislikedValue instanceof Number ? ((Number) dislikedValue).intValue() : null;
                                YoutubeModel youtubeModel = new YoutubeModel(id, videoId, imageUrl, title, description, channelTitle, publishedAt, timestamp, views != null ? views.intValue() : 0, liked != null ? liked.intValue() : 0, disliked != null ? disliked.intValue() : 0);
                                // Kept rows go to relatedVideos. A null field stops the page as in
                                // the other branches.
                                ArrayList otherEpisodesList = videoPlayerMovies.relatedVideos;
                                if (otherEpisodesList == null) {
                                    W4.h.l("otherEpisodesList");
                                    throw null;
                                }
                                otherEpisodesList.add(youtubeModel);
                            }
                        }
                        // Selector 9 and the full snapshot, handed off before the last document
                        // and the end flag are updated.
                        videoPlayerMovies.runOnUiThread(new app.callbacks.PageAppendedRunnable(9, videoPlayerMovies, result));
                        try {
                            if (((QuerySnapshot) task.getResult()).size() > 0) {
                                // Only a non-empty page replaces the stored last document.
                                videoPlayerMovies.pendingTask = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                            }
                        } catch (Exception e) {
                            Toast.makeText(videoPlayerMovies.getApplicationContext(), "No more videos available.", 0).show();
                        }
                        // Same short-page rule as type 4, measured against this player's pageSize.
                        if (result.size() < videoPlayerMovies.pageSize) {
                            videoPlayerMovies.isFullscreen = true;
                        }
                        return;
                    }
                }
                return;
            }
            case 6:
                onVideoListComplete(task);
                return;
            // Every type not listed above lands here, 7 and any negative value included. It treats
            // the owner as a CategoryVideosFragment, like type 3, but builds YoutubeModel rows
            // under the type 6 rules.
            default: {
                W4.h.f(task, "task");
                if (task.isSuccessful()) {
                    QuerySnapshot result = (QuerySnapshot) task.getResult();
                    boolean empty = result.isEmpty();
                    CategoryVideosFragment categoryVideosFragment = (CategoryVideosFragment) this.owner;
                    if (!empty) {
                        Iterator iterator = result.iterator();
                        while (iterator.hasNext()) {
                            QueryDocumentSnapshot document = (QueryDocumentSnapshot) iterator.next();
                            String videoId = String.valueOf(document.c("video_id"));
                            String imageUrl = String.valueOf(document.c("image_url"));
                            String title = String.valueOf(document.c("title"));
                            String description = String.valueOf(document.c("description"));
                            String channelTitle = String.valueOf(document.c("channel_title"));
                            Object publishedValue = document.c("published_at");
                            Timestamp publishedAt = publishedValue instanceof Timestamp ? (Timestamp) publishedValue : null;
                            Object timestampValue = document.c("timestamp");
                            Timestamp timestamp = timestampValue instanceof Timestamp ? (Timestamp) timestampValue : null;
                            // Unlike type 3, which keeps every document, this branch skips any row
                            // that fails the five tests.
                            if (videoId.length() > 0 && imageUrl.length() > 0 && title.length() > 0 && publishedAt != null && timestamp != null) {
                                String id = document.getId();
                                W4.h.e(id, "getId(...)");
                                Object viewsValue = document.c("views");
                                Integer views = viewsValue instanceof Number ? ((Number) viewsValue).intValue() : null;
                                Object likedValue = document.c("liked");
                                Integer liked = likedValue instanceof Number ? ((Number) likedValue).intValue() : null;
                                Object dislikedValue = document.c("disliked");
                                Integer disliked = dislikedValue instanceof Number ? ((Number) dislikedValue).intValue() : null;
                                YoutubeModel youtubeModel = new YoutubeModel(id, videoId, imageUrl, title, description, channelTitle, publishedAt, timestamp, views != null ? views.intValue() : 0, liked != null ? liked.intValue() : 0, disliked != null ? disliked.intValue() : 0);
                                // The same feedItems field that type 3 fills with TeleseryeModel
                                // rows.
                                ArrayList arrayList = categoryVideosFragment.feedItems;
                                if (arrayList == null) {
                                    W4.h.l("arrayList");
                                    throw null;
                                }
                                arrayList.add(youtubeModel);
                            }
                        }
                        if (categoryVideosFragment.isAdded()) {
                            // Runnable selector 14, handed off after the page is appended.
                            categoryVideosFragment.requireActivity().runOnUiThread(new app.callbacks.AttachAdapterRunnable(categoryVideosFragment, 14));
                            ListBinding binding = categoryVideosFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.recyclerView.setHasFixedSize(true);
                            binding = categoryVideosFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.shimmerLayout.c();
                            binding = categoryVideosFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.shimmerLayout.setVisibility(8);
                            binding = categoryVideosFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.recyclerView.setVisibility(0);
                            // Same cast and null guard on the adapter field as in type 3.
                            VideoListAdapter feedAdapter = (VideoListAdapter) categoryVideosFragment.adapter;
                            if (feedAdapter == null) {
                                W4.h.l("adapter");
                                throw null;
                            }
                            feedAdapter.setShowFooter(false);
                            try {
                                // As in type 3, the last document goes into registration.
                                categoryVideosFragment.registration = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                            } catch (ArrayIndexOutOfBoundsException e) {
                                Toast.makeText(categoryVideosFragment.getContext(), "Please check your internet connection.", 0).show();
                            }
                            CollectionReference query = (CollectionReference) this.request;
                            // Paging selector 5, the only selector that differs from its case's
                            // own number besides the 4 used by type 6.
                            PagingScrollListener pagingScrollListener = new PagingScrollListener(categoryVideosFragment, query, 5);
                            binding = categoryVideosFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            binding.recyclerView.clearOnScrollListeners();
                            binding.recyclerView.h(pagingScrollListener);
                            binding = categoryVideosFragment.binding;
                            if (binding == null) {
                                W4.h.l("binding");
                                throw null;
                            }
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                            binding.recyclerView.setLayoutManager(linearLayoutManager);
                            feedAdapter = (VideoListAdapter) categoryVideosFragment.adapter;
                            if (feedAdapter == null) {
                                W4.h.l("adapter");
                                throw null;
                            }
                            // A PlayerItemHandler for the fragment is set as the click handler.
                            feedAdapter.clickListener = new PlayerItemHandler(categoryVideosFragment);
                            return;
                        }
                        return;
                    }
                    // Empty result: stop the placeholder and show the list as it is
                    ListBinding binding = categoryVideosFragment.binding;
                    if (binding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    // As in type 3, this empty path skips the isAdded check, shows no toast and
                    // changes only the shimmer and the list.
                    binding.recyclerView.setHasFixedSize(true);
                    binding = categoryVideosFragment.binding;
                    if (binding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    binding.shimmerLayout.c();
                    binding = categoryVideosFragment.binding;
                    if (binding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    binding.shimmerLayout.setVisibility(8);
                    binding = categoryVideosFragment.binding;
                    if (binding == null) {
                        W4.h.l("binding");
                        throw null;
                    }
                    binding.recyclerView.setVisibility(0);
                }
                // A failed task reaches here having changed nothing.
                return;
            }
        }
    }
}
