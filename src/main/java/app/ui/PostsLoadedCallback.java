/*
 * Handles a successful feed query for SocialFeedFragment: maps each Firestore document to a
 * SocialPost, puts the posts into the fragment's adapter, then updates the fragment's empty state,
 * paging cursor, isLastPage and isLoading flags and the refresh spinner. clearExisting separates a
 * refresh, which replaces the list, from a follow-up page, which appends to it; pageSize is the
 * limit the query was built with. loadPosts creates one callback per query.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;

import app.feed.PostAdapter;
import checks.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.model.SocialPost;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.Timestamp;
import views.SocialFeedBinding;

public final class PostsLoadedCallback implements Function1 {
    public final boolean clearExisting;
    public final SocialFeedFragment feed;
    public final long pageSize;

    public PostsLoadedCallback(boolean clearExisting, SocialFeedFragment feed, long pageSize) {
        this.clearExisting = clearExisting;
        this.feed = feed;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object p1) {
        QuerySnapshot querySnapshot = (QuerySnapshot)p1;
        ArrayList documents = querySnapshot.getDocuments();
        // For a collection this gives its size, so the list is allocated for exactly one entry per
        // document.
        int capacity = CollectionsKt.collectionSizeOrDefault(documents, 10);
        ArrayList posts = new ArrayList(capacity);
        Iterator iterator = documents.iterator();
        while (iterator.hasNext()) {
            DocumentSnapshot document = (DocumentSnapshot)iterator.next();
            String postId = document.getId();
            Intrinsics.checkNotNullExpressionValue(postId, "getId(...)");
            String uid = document.getString("uid");
            // Missing string fields become "" so SocialPost never receives null text; createdAt
            // may stay null and the counts default to 0.
            String str = "";
            if (uid == null) {
                uid = str;
            }
            String authorName = document.getString("authorDisplayName");
            if (authorName == null) {
                authorName = str;
            }
            String avatarUrl = document.getString("authorAvatarUrl");
            if (avatarUrl == null) {
                avatarUrl = str;
            }
            String photoUrl = document.getString("photoUrl");
            if (photoUrl == null) {
                photoUrl = str;
            }
            String caption = document.getString("caption");
            if (caption != null) {
                str = caption;
            }
            Timestamp createdAt = document.getTimestamp("createdAt");
            Long likes = document.getLong("likeCount");
            long heartCount = 0L;
            long likeCount = likes != null ? likes.longValue() : 0L;
            Long hearts = document.getLong("heartCount");
            if (hearts != null) {
                heartCount = hearts.longValue();
            }
            Long comments = document.getLong("commentCount");
            long commentCount = comments != null ? comments.longValue() : 0L;
            // The trailing false is passed for every post built here.
            posts.add(new SocialPost(postId, uid, authorName, avatarUrl, photoUrl, str, createdAt, likeCount, heartCount, commentCount, false));
        }
        SocialFeedFragment fragment = this.feed;
        // A refresh replaces all items and redraws the whole list; a follow-up page appends
        // instead.
        if (this.clearExisting) {
            PostAdapter adapter = fragment.getFeedAdapter();
            adapter.getClass();
            java.util.List list = adapter.items;
            list.clear();
            list.addAll(posts);
            adapter.notifyDataSetChanged();
        } else {
            PostAdapter feedAdapter = fragment.getFeedAdapter();
            feedAdapter.getClass();
            if (!posts.isEmpty()) {
                java.util.List list2 = feedAdapter.items;
                int startIndex = list2.size();
                list2.addAll(posts);
                // Only the new rows are announced, e.g. with 5 items already shown and 3 new ones
                // the inserted range starts at 5 and covers 3.
                feedAdapter.notifyItemRangeInserted(startIndex, posts.size());
            }
        }
        fragment.getClass();
        // The empty state is shown only when this page and the adapter are both empty; an empty
        // follow-up page leaves existing posts visible.
        if (posts.isEmpty() && fragment.getFeedAdapter().items.size() == 0) {
            fragment.showEmptyState(true);
        } else {
            fragment.showEmptyState(false);
        }
        DocumentSnapshot lastDocument = CollectionsKt.lastOrNull(querySnapshot.getDocuments());
        // An empty page keeps the previous cursor, so the next startAfter resumes from the same
        // document.
        if (lastDocument != null) {
            fragment.lastSnapshot = lastDocument;
        }
        // The threshold is 5 while the fragment holds no cursor and 3 once it does; a page smaller
        // than that marks the feed as finished.
        long expectedSize = (fragment.lastSnapshot == null) ? 5L : 3L;
        if (posts.size() < expectedSize) {
            fragment.isLastPage = true;
        }
        // Clearing the flag lets the scroll listener and pull-to-refresh start another load.
        fragment.isLoading = false;
        SocialFeedBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ((SwipeRefreshLayout)binding.swipeRefresh).setRefreshing(false);
        // Empty-state visibility is applied again with the same conditions, after the spinner has
        // stopped.
        if (posts.isEmpty() && fragment.getFeedAdapter().items.size() == 0) {
            fragment.showEmptyState(true);
        } else {
            fragment.showEmptyState(false);
        }
        DocumentSnapshot newLastDocument = CollectionsKt.lastOrNull(querySnapshot.getDocuments());
        if (newLastDocument != null) {
            fragment.lastSnapshot = newLastDocument;
        }
        // Compared against the query's own limit, e.g. limit 3 and 2 posts returned mark the last
        // page, so the scroll listener stops requesting more.
        if (posts.size() < this.pageSize) {
            fragment.isLastPage = true;
        }
        return Unit.INSTANCE;
    }
}
