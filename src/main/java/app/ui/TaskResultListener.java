/*
 * Turns each finished Firestore task into changes on one screen. The int type fixed at
 * construction chooses the handler, and the stored target is cast to the screen class that handler
 * expects. Most handlers read a page of query documents, build a TeleseryeModel or YoutubeModel
 * from each one and append it to the screen's list. They then post a PageAppendedRunnable to the
 * main thread, keep the page's last document as the cursor for the next request, and mark the end
 * when fewer than pageSize documents came back. Other handlers fill a details screen, the main
 * screen's update banners, an app list or a search grid from the result, or only restore views
 * after a task ends.
 */
package app.ui;

import android.content.res.Configuration;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import viewbinding.OtherAppBinding;
import callback.ResultCallback;
import binding.MainActivityBinding;
import databinding.PostDetailBinding;
import app.feed.VideoListAdapter;
import app.feed.ImageAdapter;
import app.model.OtherAppModel;
import app.model.TeleseryeModel;
import app.model.YoutubeModel;
import app.search.SearchBinding;
import views.SocialFeedBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.prirotec.libangan.CatalogDetails;
import com.prirotec.libangan.MainActivity;
import com.prirotec.libangan.OtherApp;
import com.prirotec.libangan.PostDetailActivity;
import com.prirotec.libangan.R;
import com.prirotec.libangan.SearchCatalog;
import com.prirotec.libangan.VideoPlayer;
import com.prirotec.libangan.VideoPlayerYoutube;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot.QuerySnapshotIterator;
import com.google.firebase.database.collection.ImmutableSortedSet.WrappedEntryIterator;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.Timestamp;

/**
 * Both fields are final and set once in the constructor, so the handler picked for an instance
 * cannot change later. Each task is meant to get its own instance, which pairs one screen object
 * with the branch that knows that screen's fields.
 */
public final class TaskResultListener<T> implements OnCompleteListener<T> {
    // Selects which screen's completion handler runs for the target object.
    public final int type;
    /**
     * Kept as Object and cast inside each branch, so the caller must pass the class the chosen
     * type expects: 0 CatalogDetails, 1 MovieListFragment, 2 FeedFragment, 3 LiveFragment, 4
     * MainActivity, 5 OtherApp, 6 CategoryVideosFragment, 7 PostDetailActivity, 8 SearchCatalog, 9
     * SocialFeedFragment, 10 VideoPlayer, 11 VideoPlayerYoutube, 12 YoutubeFeedFragment, and any
     * other value CategoryVideosFragment. A mismatch throws ClassCastException only when the task
     * completes, not here.
     */
    public final Object target;

    /**
     * The target comes first and the type second, the reverse of the field order. For example, new
     * TaskResultListener(fragment, 3) routes the result to the LiveFragment branch.
     */
    public TaskResultListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * The raw Task is passed in and each branch casts getResult to the type it needs,
     * DocumentSnapshot or QuerySnapshot. Most list branches hide the adapter footer before they
     * check for success. On failure they return without touching the list, the cursor or the
     * last-page flag.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Every case ends in a return or a throw, so no case falls through into the next one.
        switch (this.type) {
            case 0: {
                // Single-document branch for CatalogDetails. A failed task, a null result and a
                // document that does not exist all return quietly. Only an existing document
                // reaches showVideoDetails.
                W4.h.f(task, "task");
                if (task.isSuccessful()) {
                    DocumentSnapshot firestoreDocumentSnapshot = (DocumentSnapshot) task.getResult();
                    if (firestoreDocumentSnapshot != null && firestoreDocumentSnapshot.exists()) {
                        // String.valueOf turns a null value into the text "null". So imageUrl,
                        // title, airTime and playlistId reach showVideoDetails as that text, never
                        // as null.
                        String imageUrl = c5.f_2.n0(String.valueOf(firestoreDocumentSnapshot.f("image_url"))).toString();
                        String title = c5.f_2.n0(String.valueOf(firestoreDocumentSnapshot.f("title"))).toString();
                        Object liked = firestoreDocumentSnapshot.c("liked");
                        // A missing count reads as 0. The text form is read as a number and cut
                        // to an int, so 5 and 5.0 both give 5; only a text that is no number
                        // throws NumberFormatException out of onComplete.
                        Object likedCount = liked == null ? Integer.valueOf(0) : liked;
                        // disliked follows the same rule as liked. Null becomes 0, and the int
                        // cast drops the fraction toward zero, so a stored -2.9 arrives as -2 and
                        // 3.7 as 3.
                        Object disliked = firestoreDocumentSnapshot.c("disliked");
                        Object dislikedCount = disliked == null ? Integer.valueOf(0) : disliked;
                        String airTime = c5.f_2.n0(String.valueOf(firestoreDocumentSnapshot.f("air_time"))).toString();
                        String playlistId = c5.f_2.n0(String.valueOf(firestoreDocumentSnapshot.f("youtube_playlist_id"))).toString();
                        // The cast happens only after the document is known to exist. A wrong
                        // target class therefore fails only when there is something to show.
                        CatalogDetails catalogDetails = (CatalogDetails) this.target;
                        catalogDetails.showVideoDetails(imageUrl, title, (int) Double.parseDouble(likedCount.toString()), (int) Double.parseDouble(dislikedCount.toString()), airTime, playlistId);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                W4.h.f(task, "task");
                // Paged branch for MovieListFragment. It keeps YouTube-style documents as
                // YoutubeModel entries in movies and posts code 3 for the UI step.
                final MovieListFragment homeFragment = (MovieListFragment) this.target;
                VideoListAdapter feedAdapter2 = homeFragment.adapter;
                // The adapter must already be set when the task finishes. If it is null, W4.h.l is
                // called and throw null raises a NullPointerException, which ends onComplete
                // before the footer or the list is touched.
                if (feedAdapter2 == null) {
                    W4.h.l("adapter");
                    throw null;
                }
                // Hiding the footer comes before the success test, so the loading row disappears
                // even when the query fails or returns null.
                feedAdapter2.setShowFooter(false);
                if (task.isSuccessful()) {
                    final QuerySnapshot firestoreQuery = (QuerySnapshot) task.getResult();
                    if (firestoreQuery != null) {
                        Iterator it = firestoreQuery.iterator();
                        while (true) {
                            // The casts to QuerySnapshotIterator and its wrapped
                            // WrappedEntryIterator tie this loop to those concrete classes. If
                            // firestoreQuery.iterator() returned any other class, a
                            // ClassCastException would be thrown here before the first document.
                            QuerySnapshotIterator videoIterator = (QuerySnapshotIterator) it;
                            if (!((WrappedEntryIterator) videoIterator.it).iterator.hasNext()) {
                                break;
                            }
                            DocumentSnapshot firestoreDocumentSnapshot = videoIterator.next();
                            String videoId = String.valueOf(firestoreDocumentSnapshot.c("video_id"));
                            String imageUrl = String.valueOf(firestoreDocumentSnapshot.c("image_url"));
                            String title = String.valueOf(firestoreDocumentSnapshot.c("title"));
                            String description = String.valueOf(firestoreDocumentSnapshot.c("description"));
                            String channelTitle = String.valueOf(firestoreDocumentSnapshot.c("channel_title"));
                            Object publishedAtValue = firestoreDocumentSnapshot.c("published_at");
                            Timestamp publishedAt = publishedAtValue instanceof Timestamp ? (Timestamp) publishedAtValue : null;
                            Object timestampValue = firestoreDocumentSnapshot.c("timestamp");
                            Timestamp timestamp = timestampValue instanceof Timestamp ? (Timestamp) timestampValue : null;
                            // String.valueOf turns a null value into the four-letter text "null",
                            // so a missing video_id, image_url or title still passes these length
                            // tests. Only an empty string is rejected. Both dates must be Timestamp
                            // instances, otherwise the document is skipped and nothing is added
                            // for it.
                            if (videoId.length() > 0 && imageUrl.length() > 0 && title.length() > 0 && publishedAt != null && timestamp != null) {
                                // The model's first field is the document's own id, kept separate
                                // from the video_id value read above. Both are stored, so code
                                // that looks items up must use the right one.
                                String id = firestoreDocumentSnapshot.getId();
                                Object views = firestoreDocumentSnapshot.c("views");
                                Object liked = firestoreDocumentSnapshot.c("liked");
                                Object disliked = firestoreDocumentSnapshot.c("disliked");
                                // A count is kept when it is stored as a number (Integer or Long).
                                // Any other type and a missing value both become 0.
                                YoutubeModel youtubeModel = new YoutubeModel(id, videoId, imageUrl, title, description, channelTitle, publishedAt, timestamp, views instanceof Number ? ((Number) views).intValue() : 0, liked instanceof Number ? ((Number) liked).intValue() : 0, disliked instanceof Number ? ((Number) disliked).intValue() : 0);
                                // movies must exist before the first page arrives. Items are
                                // appended and never cleared here, so each page adds to the ones
                                // already listed.
                                ArrayList arrayList = homeFragment.movies;
                                if (arrayList == null) {
                                    W4.h.l("arrayList");
                                    throw null;
                                }
                                arrayList.add(youtubeModel);
                            }
                        }
                        // The UI step is posted only after the whole page is in movies, so the
                        // runnable sees the full page. requireActivity throws
                        // IllegalStateException if the fragment is no longer attached, which skips
                        // the cursor and last-page steps that follow.
                        homeFragment.requireActivity().runOnUiThread(new app.callbacks.PageAppendedRunnable(3, homeFragment, firestoreQuery));
                        try {
                            // The cursor is the page's last document, at index size minus one. A
                            // page of 20 stores the document at index 19. On an empty page the
                            // size test fails and lastSnapshot keeps the value from the previous
                            // page.
                            if (((QuerySnapshot) task.getResult()).size() > 0) {
                                homeFragment.lastSnapshot = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                            }
                        } catch (Exception unused) {
                            // Any exception while reading the cursor is caught here and shows a
                            // short toast (0 is Toast.LENGTH_SHORT). The last-page test below
                            // still runs.
                            Toast.makeText(homeFragment.getContext(), "No more videos available.", 0).show();
                        }
                        // A short page marks the end. With pageSize 10, a page of 7 sets
                        // isLastPage, while a page of exactly 10 leaves the flag as it was. The
                        // size counts every document returned, including ones the filter above
                        // skipped.
                        if (firestoreQuery.size() < homeFragment.pageSize) {
                            homeFragment.isLastPage = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                W4.h.f(task, "task");
                // Paged branch for FeedFragment, building TeleseryeModel entries into posts and
                // posting code 4. There is no required-field filter here, so every document in the
                // page is added.
                final FeedFragment playlistFragment = (FeedFragment) this.target;
                VideoListAdapter feedAdapter2 = playlistFragment.adapter;
                if (feedAdapter2 == null) {
                    W4.h.l("adapter");
                    throw null;
                }
                feedAdapter2.setShowFooter(false);
                if (task.isSuccessful()) {
                    final QuerySnapshot firestoreQuery = (QuerySnapshot) task.getResult();
                    if (firestoreQuery != null) {
                        Iterator it = firestoreQuery.iterator();
                        while (true) {
                            QuerySnapshotIterator videoIterator = (QuerySnapshotIterator) it;
                            if (!((WrappedEntryIterator) videoIterator.it).iterator.hasNext()) {
                                break;
                            }
                            QueryDocumentSnapshot videoDocument = videoIterator.next();
                            String id = videoDocument.getId();
                            W4.h.e(id, "getId(...)");
                            // video_src goes through String.valueOf, so a missing value becomes
                            // the text "null". The five fields after it come from E_2.i, which is
                            // called with the document and a key.
                            String videoSrc = c5.f_2.n0(String.valueOf(videoDocument.c("video_src"))).toString();
                            String imageUrl = com.applovin.impl.adview.E_2.i(videoDocument, "image_url");
                            String title = com.applovin.impl.adview.E_2.i(videoDocument, "title");
                            String date = com.applovin.impl.adview.E_2.i(videoDocument, "date");
                            String videoType = com.applovin.impl.adview.E_2.i(videoDocument, "type");
                            String parts = com.applovin.impl.adview.E_2.i(videoDocument, "parts");
                            Object thumbsUp = videoDocument.c("thumbs_up");
                            // thumbs_up, liked and disliked each fall back to Integer 0 when null.
                            // 0 prints as "0", which the parse below reads as 0.0 and the cast
                            // turns back into 0.
                            if (thumbsUp == null) {
                                thumbsUp = 0;
                            }
                            Object liked = videoDocument.c("liked");
                            if (liked == null) {
                                liked = 0;
                            }
                            Object disliked = videoDocument.c("disliked");
                            if (disliked == null) {
                                disliked = 0;
                            }
                            // Missing counts become 0 before parsing. A count whose text is no
                            // number makes parseDouble throw, which ends the loop.
                            // The rest of the page is then not added and the UI step below is
                            // never posted.
                            TeleseryeModel teleseryeModel = new TeleseryeModel(id, videoSrc, imageUrl, title, date, videoType, parts, (int) Double.parseDouble(thumbsUp.toString()), (int) Double.parseDouble(liked.toString()), (int) Double.parseDouble(disliked.toString()));
                            // posts must exist before the first page. When it is null, the throw
                            // null inside the loop stops the page at the first document, and no UI
                            // step is posted.
                            ArrayList arrayList = playlistFragment.posts;
                            if (arrayList != null) {
                                arrayList.add(teleseryeModel);
                            } else {
                                W4.h.l("arrayList");
                                throw null;
                            }
                        }
                        // Code 4 tells PageAppendedRunnable which screen it is working on. The
                        // same query object is handed over, so the runnable sees exactly the page
                        // just added.
                        playlistFragment.requireActivity().runOnUiThread(new app.callbacks.PageAppendedRunnable(4, playlistFragment, firestoreQuery));
                        try {
                            if (((QuerySnapshot) task.getResult()).size() > 0) {
                                // The FeedFragment cursor is kept in lastSnapshot. An empty page
                                // leaves it unchanged.
                                playlistFragment.lastSnapshot = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                            }
                        } catch (Exception unused) {
                            Toast.makeText(playlistFragment.getContext(), "No more videos available.", 0).show();
                        }
                        // With pageSize 15, a page of 15 leaves isLastPage as it was, and a page
                        // of 14 or fewer sets it.
                        if (firestoreQuery.size() < playlistFragment.pageSize) {
                            playlistFragment.isLastPage = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                W4.h.f(task, "task");
                // Paged branch for LiveFragment. It follows branch 1's YouTube filter but stores
                // into posts and posts code 5.
                final LiveFragment showFragment = (LiveFragment) this.target;
                VideoListAdapter feedAdapter2 = showFragment.adapter;
                if (feedAdapter2 == null) {
                    W4.h.l("adapter");
                    throw null;
                }
                feedAdapter2.setShowFooter(false);
                if (task.isSuccessful()) {
                    final QuerySnapshot firestoreQuery = (QuerySnapshot) task.getResult();
                    if (firestoreQuery != null) {
                        Iterator it = firestoreQuery.iterator();
                        while (true) {
                            QuerySnapshotIterator videoIterator = (QuerySnapshotIterator) it;
                            if (!((WrappedEntryIterator) videoIterator.it).iterator.hasNext()) {
                                break;
                            }
                            DocumentSnapshot firestoreDocumentSnapshot = videoIterator.next();
                            String videoId = String.valueOf(firestoreDocumentSnapshot.c("video_id"));
                            String imageUrl = String.valueOf(firestoreDocumentSnapshot.c("image_url"));
                            String title = String.valueOf(firestoreDocumentSnapshot.c("title"));
                            String description = String.valueOf(firestoreDocumentSnapshot.c("description"));
                            String channelTitle = String.valueOf(firestoreDocumentSnapshot.c("channel_title"));
                            Object publishedAtValue = firestoreDocumentSnapshot.c("published_at");
                            Timestamp publishedAt = publishedAtValue instanceof Timestamp ? (Timestamp) publishedAtValue : null;
                            Object timestampValue = firestoreDocumentSnapshot.c("timestamp");
                            Timestamp timestamp = timestampValue instanceof Timestamp ? (Timestamp) timestampValue : null;
                            // The same filter as branch 1: only empty strings fail the text tests,
                            // and both dates must be Timestamp objects. A document whose
                            // published_at is stored as a string is dropped here.
                            if (videoId.length() > 0 && imageUrl.length() > 0 && title.length() > 0 && publishedAt != null && timestamp != null) {
                                String id = firestoreDocumentSnapshot.getId();
                                Object views = firestoreDocumentSnapshot.c("views");
                                Object liked = firestoreDocumentSnapshot.c("liked");
                                Object disliked = firestoreDocumentSnapshot.c("disliked");
                                // Counts stored as any type other than a number become 0.
                                YoutubeModel youtubeModel = new YoutubeModel(id, videoId, imageUrl, title, description, channelTitle, publishedAt, timestamp, views instanceof Number ? ((Number) views).intValue() : 0, liked instanceof Number ? ((Number) liked).intValue() : 0, disliked instanceof Number ? ((Number) disliked).intValue() : 0);
                                ArrayList arrayList = showFragment.posts;
                                if (arrayList == null) {
                                    W4.h.l("arrayList");
                                    throw null;
                                }
                                arrayList.add(youtubeModel);
                            }
                        }
                        // Code 5 marks the LiveFragment page. requireActivity throws if the
                        // fragment has been detached, and that skips the cursor and last-page
                        // steps.
                        showFragment.requireActivity().runOnUiThread(new app.callbacks.PageAppendedRunnable(5, showFragment, firestoreQuery));
                        try {
                            if (((QuerySnapshot) task.getResult()).size() > 0) {
                                showFragment.lastSnapshot = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                            }
                        } catch (Exception unused) {
                            Toast.makeText(showFragment.getContext(), "No more videos available.", 0).show();
                        }
                        // A page smaller than pageSize ends paging for this screen. The count
                        // includes documents the filter dropped, so a full page of invalid
                        // documents still counts as full.
                        if (firestoreQuery.size() < showFragment.pageSize) {
                            showFragment.isLastPage = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                W4.h.f(task, "task");
                if (task.isSuccessful()) {
                    // Settings document for MainActivity's update notice and new-app row. A failed
                    // task does nothing.
                    DocumentSnapshot firestoreDocumentSnapshot = (DocumentSnapshot) task.getResult();
                    // Defaults apply when the document does not exist: showUpdate false, and
                    // iconUrl and packageName null. Both views are then left untouched.
                    boolean showUpdate = false;
                    String iconUrl = null;
                    String packageName;
                    if (firestoreDocumentSnapshot.exists()) {
                        // get with Boolean.class gives a Boolean or null. A null, such as a
                        // missing field, counts as false.
                        Boolean bool = firestoreDocumentSnapshot.get("v33_show_update", Boolean.class);
                        boolean booleanValue = bool != null ? bool.booleanValue() : false;
                        String newAppIcon = firestoreDocumentSnapshot.f("new_app_icon");
                        String newAppPackage = firestoreDocumentSnapshot.f("new_app_package");
                        showUpdate = booleanValue;
                        iconUrl = newAppIcon;
                        packageName = newAppPackage;
                    } else {
                        packageName = null;
                    }
                    MainActivity mainActivity = (MainActivity) this.target;
                    // The notice is only ever made visible here (0 is View.VISIBLE). A false flag
                    // does not hide a notice that is already showing.
                    if (showUpdate) {
                        MainActivityBinding mainActivityBinding = mainActivity.mainBinding;
                        if (mainActivityBinding == null) {
                            W4.h.l("mainBinding");
                            throw null;
                        }
                        mainActivityBinding.updateNotice.setVisibility(0);
                    }
                    // The new-app row needs both an icon URL and a package name. If either is null
                    // or empty the branch returns, but the update notice step above has already
                    // run. For example, an icon URL with an empty package shows the notice but not
                    // the row.
                    if (iconUrl == null || iconUrl.length() == 0 || packageName == null || packageName.length() == 0) {
                        return;
                    }
                    MainActivityBinding mainActivityBinding2 = mainActivity.mainBinding;
                    if (mainActivityBinding2 == null) {
                        W4.h.l("mainBinding");
                        throw null;
                    }
                    mainActivityBinding2.newAppLayout.setVisibility(0);
                    // Glide is started with the application context rather than the activity. The
                    // request built here is then given the newAppIcon view on the next step.
                    com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(mainActivity.getApplicationContext()).n(iconUrl).b().g(R.drawable.bootstrap_board_360_replay);
                    MainActivityBinding mainActivityBinding3 = mainActivity.mainBinding;
                    if (mainActivityBinding3 == null) {
                        W4.h.l("mainBinding");
                        throw null;
                    }
                    requestBuilder.C(mainActivityBinding3.newAppIcon);
                    MainActivityBinding mainActivityBinding4 = mainActivity.mainBinding;
                    if (mainActivityBinding4 != null) {
                        // ClickDispatcher gets code 0, the package name read above and the
                        // activity. The button is wired only when both values passed the check
                        // above.
                        mainActivityBinding4.newAppButton.setOnClickListener(new ClickDispatcher(0, packageName, mainActivity));
                        return;
                    } else {
                        W4.h.l("mainBinding");
                        throw null;
                    }
                }
                return;
            }
            case 5: {
                W4.h.f(task, "task");
                // Fills the OtherApp list. A failed task does nothing. An empty result skips the
                // list and shows the connection toast instead.
                if (task.isSuccessful()) {
                    QuerySnapshot firestoreQuery = (QuerySnapshot) task.getResult();
                    boolean empty = firestoreQuery.isEmpty();
                    OtherApp otherApp = (OtherApp) this.target;
                    if (!empty) {
                        Iterator it = firestoreQuery.iterator();
                        while (true) {
                            QuerySnapshotIterator videoIterator = (QuerySnapshotIterator) it;
                            // This loop calls hasNext on the QuerySnapshotIterator itself, unlike
                            // the paged branches, which check its wrapped iterator.
                            if (!videoIterator.hasNext()) {
                                break;
                            }
                            QueryDocumentSnapshot videoDocument = videoIterator.next();
                            String appId = com.applovin.impl.adview.E_2.i(videoDocument, "app_id");
                            String icon = com.applovin.impl.adview.E_2.i(videoDocument, "icon");
                            String name = com.applovin.impl.adview.E_2.i(videoDocument, "name");
                            String description = com.applovin.impl.adview.E_2.i(videoDocument, "description");
                            String timestamp = com.applovin.impl.adview.E_2.i(videoDocument, "timestamp");
                            W4.h.f(appId, "appId");
                            W4.h.f(icon, "imageUrl");
                            W4.h.f(name, "title");
                            W4.h.f(description, "description");
                            W4.h.f(timestamp, "timestamp");
                            // The model is filled field by field after construction. Every
                            // document is turned into a model, even the ones the check below
                            // leaves out of the list.
                            OtherAppModel otherAppModel = new OtherAppModel();
                            otherAppModel.appId = appId;
                            otherAppModel.imageUrl = icon;
                            otherAppModel.title = name;
                            otherAppModel.description = description;
                            otherAppModel.timestamp = timestamp;
                            // The app itself is left out of its own list.
                            if (!appId.equals("com.prirotec.libangan")) {
                                ArrayList arrayList = otherApp.arrayList;
                                if (arrayList != null) {
                                    arrayList.add(otherAppModel);
                                } else {
                                    W4.h.l("arrayList");
                                    throw null;
                                }
                            }
                        }
                        // The adapter step is posted before the RecyclerView's size and layout
                        // manager are set below. runOnUiThread runs it at once when already on the
                        // main thread, otherwise it runs later, after these lines.
                        otherApp.runOnUiThread(new app.callbacks.AttachAdapterRunnable(otherApp, 11));
                        OtherAppBinding otherAppBinding = otherApp.binding;
                        if (otherAppBinding == null) {
                            W4.h.l("binding");
                            throw null;
                        }
                        ((RecyclerView) otherAppBinding.recyclerView).setHasFixedSize(true);
                        OtherAppBinding otherAppBinding2 = otherApp.binding;
                        if (otherAppBinding2 == null) {
                            W4.h.l("binding");
                            throw null;
                        }
                        otherApp.getApplicationContext();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                        ((RecyclerView) otherAppBinding2.recyclerView).setLayoutManager(linearLayoutManager);
                        OtherAppBinding otherAppBinding3 = otherApp.binding;
                        if (otherAppBinding3 != null) {
                            ((SwipeRefreshLayout) otherAppBinding3.swipeRefresh).setRefreshing(false);
                            return;
                        } else {
                            W4.h.l("binding");
                            throw null;
                        }
                    }
                    Toast.makeText(otherApp.getApplicationContext(), "Check your internet connection.", 0).show();
                }
                return;
            }
            case 6: {
                W4.h.f(task, "task");
                // Paged branch for CategoryVideosFragment that reads TeleseryeModel entries into
                // feedItems, with no field filter, and posts code 6.
                final CategoryVideosFragment moviesFragment = (CategoryVideosFragment) this.target;
                // The adapter field is cast to VideoListAdapter. If it holds another adapter
                // class, ClassCastException is thrown before the null test.
                VideoListAdapter feedAdapter2 = (VideoListAdapter) moviesFragment.adapter;
                if (feedAdapter2 == null) {
                    W4.h.l("adapter");
                    throw null;
                }
                feedAdapter2.setShowFooter(false);
                if (task.isSuccessful()) {
                    final QuerySnapshot firestoreQuery = (QuerySnapshot) task.getResult();
                    if (firestoreQuery != null) {
                        Iterator it = firestoreQuery.iterator();
                        while (true) {
                            QuerySnapshotIterator videoIterator = (QuerySnapshotIterator) it;
                            if (!((WrappedEntryIterator) videoIterator.it).iterator.hasNext()) {
                                break;
                            }
                            QueryDocumentSnapshot videoDocument = videoIterator.next();
                            String id = videoDocument.getId();
                            W4.h.e(id, "getId(...)");
                            String videoSrc = c5.f_2.n0(String.valueOf(videoDocument.c("video_src"))).toString();
                            String imageUrl = com.applovin.impl.adview.E_2.i(videoDocument, "image_url");
                            String title = com.applovin.impl.adview.E_2.i(videoDocument, "title");
                            String date = com.applovin.impl.adview.E_2.i(videoDocument, "date");
                            String videoType = com.applovin.impl.adview.E_2.i(videoDocument, "type");
                            String parts = com.applovin.impl.adview.E_2.i(videoDocument, "parts");
                            Object thumbsUp = videoDocument.c("thumbs_up");
                            if (thumbsUp == null) {
                                thumbsUp = 0;
                            }
                            Object liked = videoDocument.c("liked");
                            if (liked == null) {
                                liked = 0;
                            }
                            Object disliked = videoDocument.c("disliked");
                            if (disliked == null) {
                                disliked = 0;
                            }
                            // Missing counts became 0 above. A text that is no number makes
                            // parseDouble throw and stops the page.
                            TeleseryeModel teleseryeModel = new TeleseryeModel(id, videoSrc, imageUrl, title, date, videoType, parts, (int) Double.parseDouble(thumbsUp.toString()), (int) Double.parseDouble(liked.toString()), (int) Double.parseDouble(disliked.toString()));
                            // feedItems also receives YoutubeModel entries from the default
                            // branch. The element type in the list depends on which branch filled
                            // it.
                            ArrayList arrayList = moviesFragment.feedItems;
                            if (arrayList != null) {
                                arrayList.add(teleseryeModel);
                            } else {
                                W4.h.l("arrayList");
                                throw null;
                            }
                        }
                        // Code 6 marks this screen's TeleseryeModel page. The default branch posts
                        // 12 for the same fragment class.
                        moviesFragment.requireActivity().runOnUiThread(new app.callbacks.PageAppendedRunnable(6, moviesFragment, firestoreQuery));
                        try {
                            if (((QuerySnapshot) task.getResult()).size() > 0) {
                                // This screen's cursor lives in registration. The default branch
                                // writes the same field, so both branches share one paging
                                // position on the fragment.
                                moviesFragment.registration = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                            }
                        } catch (Exception unused) {
                            Toast.makeText(moviesFragment.getContext(), "No more videos available.", 0).show();
                        }
                        // With pageSize 12, a page of 11 sets isLastPage and a page of 12 leaves
                        // it as it was.
                        if (firestoreQuery.size() < moviesFragment.pageSize) {
                            moviesFragment.isLastPage = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 7: {
                W4.h.f(task, "it");
                // Runs whatever the outcome, and the result is never read. The send button is
                // re-enabled and shown, and the progress bar is hidden (8 is View.GONE), so the
                // form is usable again after a failed send as well as after a successful one.
                PostDetailActivity postDetailActivity = (PostDetailActivity) this.target;
                PostDetailBinding postDetailBinding = postDetailActivity.binding;
                if (postDetailBinding == null) {
                    W4.h.l("binding");
                    throw null;
                }
                postDetailBinding.sendButton.setEnabled(true);
                PostDetailBinding postDetailBinding2 = postDetailActivity.binding;
                if (postDetailBinding2 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                postDetailBinding2.sendButton.setVisibility(0);
                PostDetailBinding postDetailBinding3 = postDetailActivity.binding;
                if (postDetailBinding3 != null) {
                    postDetailBinding3.progressBar.setVisibility(8);
                    return;
                } else {
                    W4.h.l("binding");
                    throw null;
                }
            }
            case 8: {
                W4.h.f(task, "task");
                // Builds the search grid from a catalog query. A failed task does nothing. A
                // successful query with no documents shows the toast at the end of this branch.
                if (task.isSuccessful()) {
                    QuerySnapshot firestoreQuery = (QuerySnapshot) task.getResult();
                    if (!firestoreQuery.isEmpty()) {
                        Iterator it = firestoreQuery.iterator();
                        while (true) {
                            QuerySnapshotIterator videoIterator = (QuerySnapshotIterator) it;
                            if (!videoIterator.hasNext()) {
                                break;
                            }
                            QueryDocumentSnapshot videoDocument = videoIterator.next();
                            String id = videoDocument.getId();
                            W4.h.e(id, "getId(...)");
                            // image_url, title, air_time and youtube_playlist_id pass through
                            // String.valueOf, so a missing value becomes the text "null". The
                            // timestamp comes from E_2.i as text, not as a Timestamp.
                            String imageUrl = c5.f_2.n0(String.valueOf(videoDocument.f("image_url"))).toString();
                            String title = c5.f_2.n0(String.valueOf(videoDocument.f("title"))).toString();
                            Object liked = videoDocument.c("liked");
                            if (liked == null) {
                                liked = 0;
                            }
                            Object disliked = videoDocument.c("disliked");
                            if (disliked == null) {
                                disliked = 0;
                            }
                            String airTime = c5.f_2.n0(String.valueOf(videoDocument.f("air_time"))).toString();
                            String timestamp = com.applovin.impl.adview.E_2.i(videoDocument, "timestamp");
                            String playlistId = c5.f_2.n0(String.valueOf(videoDocument.f("youtube_playlist_id"))).toString();
                            // Missing counts became 0 above. A stored count must print as a
                            // number, whole or decimal, or parseDouble throws and the remaining
                            // documents are not added.
                            Integer likedCount = (int) Double.parseDouble(liked.toString());
                            Integer dislikedCount = (int) Double.parseDouble(disliked.toString());
                            // Fields the catalog does not use are passed as empty strings, and
                            // thumbs-up as 0. This uses the 13-argument TeleseryeModel
                            // constructor, which also takes airTime, timestamp and playlistId.
                            Integer num = 0;
                            TeleseryeModel teleseryeModel = new TeleseryeModel(id, "", imageUrl, title, "", "", "", num, likedCount, dislikedCount, airTime, timestamp, playlistId);
                            // items is only appended to here, and nothing in this branch clears
                            // it. It must exist before the first document, or the loop throws
                            // there.
                            ArrayList arrayList = ((SearchCatalog) this.target).items;
                            if (arrayList != null) {
                                arrayList.add(teleseryeModel);
                            } else {
                                W4.h.l("arrayList");
                                throw null;
                            }
                        }
                        SearchCatalog searchCatalog = (SearchCatalog) this.target;
                        ArrayList arrayList = searchCatalog.items;
                        if (arrayList == null) {
                            W4.h.l("arrayList");
                            throw null;
                        }
                        // A new ImageAdapter is built on each successful non-empty load and
                        // attached to the RecyclerView, replacing any earlier one. Its click
                        // listener is set last, after the views are shown.
                        ImageAdapter imageAdapter = new ImageAdapter(searchCatalog, arrayList);
                        searchCatalog.adapter = imageAdapter;
                        SearchBinding searchBinding = searchCatalog.binding;
                        if (searchBinding == null) {
                            W4.h.l("binding");
                            throw null;
                        }
                        ((RecyclerView) searchBinding.recyclerView).setAdapter(imageAdapter);
                        SearchBinding searchBinding2 = searchCatalog.binding;
                        if (searchBinding2 == null) {
                            W4.h.l("binding");
                            throw null;
                        }
                        GridLayoutManager gridLayoutManager;
                        // Four columns on large screens in landscape, otherwise three.
                        try {
                            // For example, a tablet with smallestScreenWidthDp 720 in landscape
                            // gets 4 columns. The same tablet in portrait, or a screen of 411 in
                            // either orientation, gets 3. Any exception while reading the
                            // configuration also falls back to 3.
                            if (searchCatalog.getResources().getConfiguration().smallestScreenWidthDp < 600 || searchCatalog.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                                gridLayoutManager = new GridLayoutManager(3);
                            } else {
                                gridLayoutManager = new GridLayoutManager(4);
                            }
                        } catch (Exception unused) {
                            gridLayoutManager = new GridLayoutManager(3);
                        }
                        ((RecyclerView) searchBinding2.recyclerView).setLayoutManager(gridLayoutManager);
                        SearchBinding searchBinding3 = searchCatalog.binding;
                        if (searchBinding3 == null) {
                            W4.h.l("binding");
                            throw null;
                        }
                        ((ShimmerFrameLayout) searchBinding3.shimmerLayout).c();
                        // The shimmer placeholder is hidden (8 is View.GONE) before the
                        // RecyclerView is shown (0 is View.VISIBLE). Both placeholder and list do
                        // not show at once.
                        SearchBinding searchBinding4 = searchCatalog.binding;
                        if (searchBinding4 == null) {
                            W4.h.l("binding");
                            throw null;
                        }
                        ((ShimmerFrameLayout) searchBinding4.shimmerLayout).setVisibility(8);
                        SearchBinding searchBinding5 = searchCatalog.binding;
                        if (searchBinding5 == null) {
                            W4.h.l("binding");
                            throw null;
                        }
                        ((RecyclerView) searchBinding5.recyclerView).setVisibility(0);
                        ImageAdapter imageAdapter2 = searchCatalog.adapter;
                        if (imageAdapter2 != null) {
                            // ResultCallback gets code 28 and the activity. The adapter field was
                            // assigned above, so the null branch cannot be reached on this path.
                            imageAdapter2.listener = new ResultCallback(searchCatalog, 28);
                            return;
                        } else {
                            W4.h.l("adapter");
                            throw null;
                        }
                    }
                    // Reached only when a successful query returned no documents. The activity
                    // itself is the toast's context.
                    Toast.makeText((SearchCatalog) this.target, "Cannot fetch Catalog.", 0).show();
                    return;
                }
                return;
            }
            case 9: {
                W4.h.f(task, "it");
                SocialFeedFragment socialFeedFragment = (SocialFeedFragment) this.target;
                // Runs on any outcome and only resets the loading UI. isLoading is cleared before
                // any binding check, so it is false even when binding is null and the branch
                // throws.
                socialFeedFragment.isLoading = false;
                SocialFeedBinding socialFeedBinding = socialFeedFragment.binding;
                if (socialFeedBinding == null) {
                    W4.h.l("binding");
                    throw null;
                }
                ((SwipeRefreshLayout) socialFeedBinding.swipeRefresh).setRefreshing(false);
                SocialFeedBinding socialFeedBinding2 = socialFeedFragment.binding;
                if (socialFeedBinding2 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                ((ShimmerFrameLayout) socialFeedBinding2.shimmerLayout).c();
                SocialFeedBinding socialFeedBinding3 = socialFeedFragment.binding;
                if (socialFeedBinding3 == null) {
                    W4.h.l("binding");
                    throw null;
                }
                ((ShimmerFrameLayout) socialFeedBinding3.shimmerLayout).setVisibility(8);
                SocialFeedBinding socialFeedBinding4 = socialFeedFragment.binding;
                if (socialFeedBinding4 != null) {
                    ((RecyclerView) socialFeedBinding4.recyclerView).setVisibility(0);
                    return;
                } else {
                    W4.h.l("binding");
                    throw null;
                }
            }
            case 10: {
                W4.h.f(task, "task");
                // Related-videos branch for VideoPlayer. It adds TeleseryeModel entries to items,
                // keeps the cursor in document and posts code 7. The target calls runOnUiThread
                // itself rather than going through requireActivity.
                final VideoPlayer videoPlayer = (VideoPlayer) this.target;
                VideoListAdapter feedAdapter2 = videoPlayer.adapter;
                if (feedAdapter2 == null) {
                    W4.h.l("adapter");
                    throw null;
                }
                feedAdapter2.setShowFooter(false);
                if (task.isSuccessful()) {
                    final QuerySnapshot firestoreQuery = (QuerySnapshot) task.getResult();
                    if (firestoreQuery != null) {
                        Iterator it = firestoreQuery.iterator();
                        while (true) {
                            QuerySnapshotIterator videoIterator = (QuerySnapshotIterator) it;
                            if (!((WrappedEntryIterator) videoIterator.it).iterator.hasNext()) {
                                break;
                            }
                            QueryDocumentSnapshot videoDocument = videoIterator.next();
                            String id = videoDocument.getId();
                            W4.h.e(id, "getId(...)");
                            String videoSrc = c5.f_2.n0(String.valueOf(videoDocument.c("video_src"))).toString();
                            String imageUrl = com.applovin.impl.adview.E_2.i(videoDocument, "image_url");
                            String title = com.applovin.impl.adview.E_2.i(videoDocument, "title");
                            String date = com.applovin.impl.adview.E_2.i(videoDocument, "date");
                            String videoType = com.applovin.impl.adview.E_2.i(videoDocument, "type");
                            String parts = com.applovin.impl.adview.E_2.i(videoDocument, "parts");
                            Object thumbsUp = videoDocument.c("thumbs_up");
                            if (thumbsUp == null) {
                                thumbsUp = 0;
                            }
                            Object liked = videoDocument.c("liked");
                            if (liked == null) {
                                liked = 0;
                            }
                            Object disliked = videoDocument.c("disliked");
                            if (disliked == null) {
                                disliked = 0;
                            }
                            // videoId must be set before any document is read. The check runs once
                            // per document inside the loop, so a null value throws on the first
                            // document. With an empty page the check never runs.
                            String currentVideoId = videoPlayer.videoId;
                            if (currentVideoId == null) {
                                W4.h.l("videoID");
                                throw null;
                            }
                            // The video that is playing is not listed again.
                            if (!id.equals(currentVideoId)) {
                                // Missing counts became 0 above. A count whose text is no number
                                // makes parseDouble throw.
                                TeleseryeModel teleseryeModel = new TeleseryeModel(id, videoSrc, imageUrl, title, date, videoType, parts, (int) Double.parseDouble(thumbsUp.toString()), (int) Double.parseDouble(liked.toString()), (int) Double.parseDouble(disliked.toString()));
                                ArrayList arrayList = videoPlayer.items;
                                if (arrayList == null) {
                                    W4.h.l("arrayList");
                                    throw null;
                                }
                                arrayList.add(teleseryeModel);
                            }
                        }
                        videoPlayer.runOnUiThread(new app.callbacks.PageAppendedRunnable(7, videoPlayer, firestoreQuery));
                        try {
                            if (((QuerySnapshot) task.getResult()).size() > 0) {
                                // The cursor is the last document in the page, even when that
                                // document is the current video and was left out of items.
                                videoPlayer.document = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                            }
                        } catch (Exception unused) {
                            Toast.makeText(videoPlayer.getApplicationContext(), "No more videos available.", 0).show();
                        }
                        // The page-end test here compares against pageSize as the fragments do,
                        // and the flag it sets is isFullscreen. The count includes the current
                        // video even though it was left out of the list.
                        if (firestoreQuery.size() < videoPlayer.pageSize) {
                            videoPlayer.isFullscreen = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 11:
                // Types 11 and 12 go to the private handlers below. They follow the same paging
                // steps as branch 1 for their own screens.
                onYoutubeVideosLoaded(task);
                return;
            case 12:
                onVideosLoaded(task);
                return;
            // Any type without its own case lands here, including negatives and numbers above 12.
            // This branch treats the target as a CategoryVideosFragment holding YouTube-style documents,
            // unlike branch 6, which reads documents for the same screen as TeleseryeModel.
            default: {
                W4.h.f(task, "task");
                // Here feedItems receives YoutubeModel entries, while branch 6 puts TeleseryeModel
                // entries into the same field. Mixing both on one fragment leaves the list with
                // two element types.
                final CategoryVideosFragment moviesFragment = (CategoryVideosFragment) this.target;
                VideoListAdapter feedAdapter2 = (VideoListAdapter) moviesFragment.adapter;
                if (feedAdapter2 == null) {
                    W4.h.l("adapter");
                    throw null;
                }
                feedAdapter2.setShowFooter(false);
                if (task.isSuccessful()) {
                    final QuerySnapshot firestoreQuery = (QuerySnapshot) task.getResult();
                    if (firestoreQuery != null) {
                        Iterator it = firestoreQuery.iterator();
                        while (true) {
                            QuerySnapshotIterator videoIterator = (QuerySnapshotIterator) it;
                            if (!((WrappedEntryIterator) videoIterator.it).iterator.hasNext()) {
                                break;
                            }
                            DocumentSnapshot firestoreDocumentSnapshot = videoIterator.next();
                            String videoId = String.valueOf(firestoreDocumentSnapshot.c("video_id"));
                            String imageUrl = String.valueOf(firestoreDocumentSnapshot.c("image_url"));
                            String title = String.valueOf(firestoreDocumentSnapshot.c("title"));
                            String description = String.valueOf(firestoreDocumentSnapshot.c("description"));
                            String channelTitle = String.valueOf(firestoreDocumentSnapshot.c("channel_title"));
                            Object publishedAtValue = firestoreDocumentSnapshot.c("published_at");
                            Timestamp publishedAt = publishedAtValue instanceof Timestamp ? (Timestamp) publishedAtValue : null;
                            Object timestampValue = firestoreDocumentSnapshot.c("timestamp");
                            Timestamp timestamp = timestampValue instanceof Timestamp ? (Timestamp) timestampValue : null;
                            // The same filter as the other YouTube branches. A document is added
                            // only with non-empty text fields and two Timestamp dates.
                            if (videoId.length() > 0 && imageUrl.length() > 0 && title.length() > 0 && publishedAt != null && timestamp != null) {
                                String id = firestoreDocumentSnapshot.getId();
                                Object views = firestoreDocumentSnapshot.c("views");
                                Object liked = firestoreDocumentSnapshot.c("liked");
                                Object disliked = firestoreDocumentSnapshot.c("disliked");
                                YoutubeModel youtubeModel = new YoutubeModel(id, videoId, imageUrl, title, description, channelTitle, publishedAt, timestamp, views instanceof Number ? ((Number) views).intValue() : 0, liked instanceof Number ? ((Number) liked).intValue() : 0, disliked instanceof Number ? ((Number) disliked).intValue() : 0);
                                ArrayList arrayList = moviesFragment.feedItems;
                                if (arrayList == null) {
                                    W4.h.l("arrayList");
                                    throw null;
                                }
                                arrayList.add(youtubeModel);
                            }
                        }
                        // Code 12 marks this YouTube page for CategoryVideosFragment. It shares
                        // the registration cursor and the isLastPage flag with branch 6.
                        moviesFragment.requireActivity().runOnUiThread(new app.callbacks.PageAppendedRunnable(12, moviesFragment, firestoreQuery));
                        try {
                            if (((QuerySnapshot) task.getResult()).size() > 0) {
                                moviesFragment.registration = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                            }
                        } catch (Exception unused) {
                            Toast.makeText(moviesFragment.getContext(), "No more videos available.", 0).show();
                        }
                        if (firestoreQuery.size() < moviesFragment.pageSize) {
                            moviesFragment.isLastPage = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Handles type 12 for YoutubeFeedFragment. It uses the same YouTube filter and count rules as
     * branch 1, appends to feedItems, keeps the cursor in lastSnapshot and posts code 11.
     */
    private final void onVideosLoaded(Task task) {
        W4.h.f(task, "task");
        final YoutubeFeedFragment youtubeFeedFragment = (YoutubeFeedFragment) this.target;
        VideoListAdapter feedAdapter2 = youtubeFeedFragment.adapter;
        if (feedAdapter2 == null) {
            W4.h.l("adapter");
            throw null;
        }
        feedAdapter2.setShowFooter(false);
        if (task.isSuccessful()) {
            final QuerySnapshot firestoreQuery = (QuerySnapshot) task.getResult();
            if (firestoreQuery != null) {
                Iterator it = firestoreQuery.iterator();
                while (true) {
                    QuerySnapshotIterator videoIterator = (QuerySnapshotIterator) it;
                    if (!((WrappedEntryIterator) videoIterator.it).iterator.hasNext()) {
                        break;
                    }
                    DocumentSnapshot videoDocument = videoIterator.next();
                    String videoId = String.valueOf(videoDocument.c("video_id"));
                    String imageUrl = String.valueOf(videoDocument.c("image_url"));
                    String title = String.valueOf(videoDocument.c("title"));
                    String description = String.valueOf(videoDocument.c("description"));
                    String channelTitle = String.valueOf(videoDocument.c("channel_title"));
                    Object publishedAtValue = videoDocument.c("published_at");
                    Timestamp publishedAt = publishedAtValue instanceof Timestamp ? (Timestamp) publishedAtValue : null;
                    Object timestampValue = videoDocument.c("timestamp");
                    Timestamp timestamp = timestampValue instanceof Timestamp ? (Timestamp) timestampValue : null;
                    // The string tests reject only empty strings, since null values arrive as the
                    // text "null". Both dates must be Timestamp instances.
                    if (videoId.length() > 0 && imageUrl.length() > 0 && title.length() > 0 && publishedAt != null && timestamp != null) {
                        String id = videoDocument.getId();
                        Object views = videoDocument.c("views");
                        Object liked = videoDocument.c("liked");
                        Object disliked = videoDocument.c("disliked");
                        // intValue narrows a Long, so very large counts wrap around. A views value
                        // of 3000000000 comes out as -1294967296, while 150000 stays 150000.
                        YoutubeModel youtubeModel = new YoutubeModel(id, videoId, imageUrl, title, description, channelTitle, publishedAt, timestamp, views instanceof Number ? ((Number) views).intValue() : 0, liked instanceof Number ? ((Number) liked).intValue() : 0, disliked instanceof Number ? ((Number) disliked).intValue() : 0);
                        ArrayList arrayList = youtubeFeedFragment.feedItems;
                        if (arrayList == null) {
                            W4.h.l("arrayList");
                            throw null;
                        }
                        arrayList.add(youtubeModel);
                    }
                }
                // The UI step is posted after the whole page is in feedItems. A detached fragment
                // makes requireActivity throw, and that skips the cursor and end-of-list steps.
                youtubeFeedFragment.requireActivity().runOnUiThread(new app.callbacks.PageAppendedRunnable(11, youtubeFeedFragment, firestoreQuery));
                try {
                    if (((QuerySnapshot) task.getResult()).size() > 0) {
                        youtubeFeedFragment.lastSnapshot = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                    }
                } catch (Exception unused) {
                    Toast.makeText(youtubeFeedFragment.getContext(), "No more videos available.", 0).show();
                }
                // With pageSize 20, a page of 19 sets isLastPage and a page of 20 leaves it as it
                // was. Documents dropped by the filter still count toward the size.
                if (firestoreQuery.size() < youtubeFeedFragment.pageSize) {
                    youtubeFeedFragment.isLastPage = true;
                }
            }
        }
    }

    /**
     * Handles type 11 for VideoPlayerYoutube. It uses the YouTube filter, leaves out the video
     * that is playing, appends to feedItems, keeps the cursor in lastSnapshot and posts code 10.
     */
    private final void onYoutubeVideosLoaded(Task task) {
        W4.h.f(task, "task");
        final VideoPlayerYoutube videoPlayerYoutube = (VideoPlayerYoutube) this.target;
        VideoListAdapter feedAdapter2 = videoPlayerYoutube.adapter;
        if (feedAdapter2 == null) {
            W4.h.l("adapter");
            throw null;
        }
        feedAdapter2.setShowFooter(false);
        if (task.isSuccessful()) {
            final QuerySnapshot firestoreQuery = (QuerySnapshot) task.getResult();
            if (firestoreQuery != null) {
                Iterator it = firestoreQuery.iterator();
                while (true) {
                    QuerySnapshotIterator videoIterator = (QuerySnapshotIterator) it;
                    if (!((WrappedEntryIterator) videoIterator.it).iterator.hasNext()) {
                        break;
                    }
                    DocumentSnapshot videoDocument = videoIterator.next();
                    String videoId = String.valueOf(videoDocument.c("video_id"));
                    String imageUrl = String.valueOf(videoDocument.c("image_url"));
                    String title = String.valueOf(videoDocument.c("title"));
                    String description = String.valueOf(videoDocument.c("description"));
                    String channelTitle = String.valueOf(videoDocument.c("channel_title"));
                    Object publishedAtValue = videoDocument.c("published_at");
                    Timestamp publishedAt = publishedAtValue instanceof Timestamp ? (Timestamp) publishedAtValue : null;
                    Object timestampValue = videoDocument.c("timestamp");
                    Timestamp timestamp = timestampValue instanceof Timestamp ? (Timestamp) timestampValue : null;
                    // The video that is playing is not listed again.
                    if (!videoId.equals(videoPlayerYoutube.videoId) && videoId.length() > 0 && imageUrl.length() > 0 && title.length() > 0 && publishedAt != null && timestamp != null) {
                        String id = videoDocument.getId();
                        Object views = videoDocument.c("views");
                        Object liked = videoDocument.c("liked");
                        Object disliked = videoDocument.c("disliked");
                        // Counts stored as any type other than a number, or missing, become 0.
                        YoutubeModel youtubeModel = new YoutubeModel(id, videoId, imageUrl, title, description, channelTitle, publishedAt, timestamp, views instanceof Number ? ((Number) views).intValue() : 0, liked instanceof Number ? ((Number) liked).intValue() : 0, disliked instanceof Number ? ((Number) disliked).intValue() : 0);
                        ArrayList arrayList = videoPlayerYoutube.feedItems;
                        if (arrayList == null) {
                            W4.h.l("arrayList");
                            throw null;
                        }
                        arrayList.add(youtubeModel);
                    }
                }
                // Code 10 marks this page for VideoPlayerYoutube. The target calls runOnUiThread
                // directly, without a fragment's requireActivity step.
                videoPlayerYoutube.runOnUiThread(new app.callbacks.PageAppendedRunnable(10, videoPlayerYoutube, firestoreQuery));
                try {
                    if (((QuerySnapshot) task.getResult()).size() > 0) {
                        // The cursor is the page's last document, even if that was the playing
                        // video and was left out of feedItems.
                        videoPlayerYoutube.lastSnapshot = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                    }
                } catch (Exception unused) {
                    Toast.makeText(videoPlayerYoutube.getApplicationContext(), "No more videos available.", 0).show();
                }
                // The size counts the playing video even though it was skipped. With pageSize 10
                // and 10 documents, one of them the current video, 9 are added and isLastPage
                // stays unchanged.
                if (firestoreQuery.size() < videoPlayerYoutube.pageSize) {
                    videoPlayerYoutube.isLastPage = true;
                }
            }
        }
    }
}
