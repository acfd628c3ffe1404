/*
 * Kotlin Function1 that performs one of seven reactions for a user home fragment, chosen by the
 * action code given at construction. Actions 0 to 2 take a SocialPost: 0 builds a post detail
 * intent, 1 builds an edit intent carrying id, caption and photo URL, and 2 asks for delete
 * confirmation. Action 3 maps a QuerySnapshot into SocialPost items and replaces the feed
 * adapter's list. Actions 4, 5 and the default take a profile DocumentSnapshot and bind it, load
 * it or report it missing. Each branch except 0 and 1 first checks that the fragment is added and
 * mHost is non-null.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.prirotec.libangan.EditPostActivity;
import com.prirotec.libangan.PostDetailActivity;
import com.prirotec.libangan.UserHomeFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.feed.FeedAdapter;
import databinding.UserHomeBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.SocialPost;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.Timestamp;

public final class UserHomeActions implements Function1 {

    public final UserHomeFragment fragment;

    /**
     * Fixed at construction; it also decides how invoke casts its argument, so a value that does
     * not match the caller's argument type throws ClassCastException.
     */
    public final int action;

    public UserHomeActions(UserHomeFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        UserHomeFragment target;
        Context context;
        Intent intent;
        String extraKey;
        switch (action) {
            case 0: {
                SocialPost post = (SocialPost) value;
                Intrinsics.checkNotNullParameter(post, "post");
                target = fragment;
                context = target.requireContext();
                intent = new Intent(context, PostDetailActivity.class);
                extraKey = "extra_post_id";
                // Only the id goes under extra_post_id; the edit branch below adds caption and
                // photo URL as well.
                String postId = post.id;
                intent.putExtra(extraKey, postId);
                target.P(intent, null);
                return unit;
            }
            case 1: {
                SocialPost post = (SocialPost) value;

                Intrinsics.checkNotNullParameter(post, "post");

                target = fragment;
                context = target.requireContext();
                intent = new Intent(context, EditPostActivity.class);

                // The three extras use the keys extra_post_id, extra_post_caption and
                // extra_post_photo_url, and the receiving activity must read the same keys.
                extraKey = "extra_post_id";

                String postId = post.id;
                intent.putExtra(extraKey, postId);

                extraKey = "extra_post_caption";
                String postCaption = post.caption;
                intent.putExtra(extraKey, postCaption);

                extraKey = "extra_post_photo_url";
                String postPhotoUrl = post.photoUrl;
                intent.putExtra(extraKey, postPhotoUrl);

                target.resultLauncher.a(intent);

                return unit;
            }
            case 2: {
                SocialPost post = (SocialPost) value;
                Intrinsics.checkNotNullParameter(post, "post");

                UserHomeFragment fragment = this.fragment;

                // The dialog appears only while the fragment is attached. Delete hands the
                // fragment and post to OwnPostDialogListener with code 1, and Cancel, having no
                // listener, just dismisses.
                if(fragment.isAdded() && fragment.mHost != null) {
                    context = fragment.requireContext();
                    (new AlertDialog.Builder(context)).setTitle("Delete Post")
                        .setMessage("Are you sure you want to delete this post?")
                        .setPositiveButton("Delete", new app.callbacks.OwnPostDialogListener(1, fragment, post))
                        .setNegativeButton("Cancel", null).show();
                }

                return unit;
            }
            case 3: {
                QuerySnapshot query = (QuerySnapshot) value;

                UserHomeFragment fragment2 = this.fragment;

                // A snapshot arriving after the fragment is detached is dropped, leaving the
                // adapter, loading flag and refresh indicator unchanged.
                if(fragment2.isAdded() && fragment2.mHost != null) {
                    ArrayList documents = query.getDocuments();
                    // collectionSizeOrDefault returns the document count here, so the list is
                    // sized exactly: 12 documents give capacity 12, and 10 is only the fallback
                    // for non-collections.
                    int capacity = CollectionsKt.collectionSizeOrDefault(documents, 10);
                    Iterable mapped = new ArrayList(capacity);
                    Iterator iterator = documents.iterator();

                    while(iterator.hasNext()) {
                        String authorUid;
                        Object next = iterator.next();
                        DocumentSnapshot doc = (DocumentSnapshot) next;
                        String docId = doc.getId();
                        Intrinsics.checkNotNullExpressionValue(docId, "getId(...)");
                        String fieldName = "uid";
                        // Each string field read through doc.f falls back to "" when null, so a
                        // document without caption yields a post with caption "".
                        String fieldValue = doc.f(fieldName);
                        if(fieldValue == null) {
                            authorUid = "";
                        } else {
                            authorUid = fieldValue;
                        }

                        fieldName = "authorDisplayName";
                        fieldValue = doc.f(fieldName);
                        String authorDisplayName;
                        if(fieldValue == null) {
                            authorDisplayName = "";
                        } else {
                            authorDisplayName = fieldValue;
                        }

                        fieldName = "authorAvatarUrl";
                        fieldValue = doc.f(fieldName);
                        String authorAvatarUrl;
                        if(fieldValue == null) {
                            authorAvatarUrl = "";
                        } else {
                            authorAvatarUrl = fieldValue;
                        }

                        fieldName = "photoUrl";
                        fieldValue = doc.f(fieldName);
                        String photoUrl;
                        if(fieldValue == null) {
                            photoUrl = "";
                        } else {
                            photoUrl = fieldValue;
                        }

                        fieldName = "caption";
                        fieldValue = doc.f(fieldName);
                        String caption;
                        if(fieldValue == null) {
                            caption = "";
                        } else {
                            caption = fieldValue;
                        }

                        fieldName = "createdAt";
                        Timestamp createdAt = doc.getTimestamp(fieldName);
                        // Counts default to 0 when missing: likeCount 5 with no heartCount or
                        // commentCount gives 5, 0 and 0. heartCount starts at 0 and also serves as
                        // the likeCount fallback.
                        Long count = doc.getLong("likeCount");

                        long heartCount = 0L;
                        long likeCount;
                        if(count != null) {
                            likeCount = count.longValue();
                        } else {
                            likeCount = heartCount;
                        }

                        count = doc.getLong("heartCount");
                        if(count != null) {
                            heartCount = count.longValue();
                        }

                        long commentCount = 0L;
                        count = doc.getLong("commentCount");
                        if(count != null) {
                            commentCount = count.longValue();
                        }

                        // createdAt is passed as getTimestamp returned it, with no fallback, and
                        // the last argument is false for every post built here.
                        SocialPost post = new SocialPost(docId, authorUid, authorDisplayName, authorAvatarUrl, photoUrl, caption, createdAt, likeCount, heartCount, commentCount, false);
                        ((Collection) mapped).add(post);
                    }

                    List posts = (List) mapped;

                    FeedAdapter feedAdapter = fragment2.adapter;
                    // adapter is a lateinit-style property, so a snapshot arriving before it is
                    // set throws UninitializedPropertyAccessException even though the fragment is
                    // attached.
                    if(feedAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    } else {
                        // The list is cleared and refilled, so each snapshot replaces the feed
                        // rather than appending to it, and then the whole adapter is redrawn.
                        ArrayList items = feedAdapter.items;
                        items.clear();
                        items.addAll(posts);
                        feedAdapter.notifyDataSetChanged();
                        if(fragment2.isAdded()) {
                            if(fragment2.mHost != null) {
                                // The empty state shows only when the snapshot had no documents
                                // and the adapter then holds none: 3 documents hide it, 0
                                // documents show it.
                                if(posts.isEmpty()) {
                                    if(feedAdapter.items.size() == 0) {
                                        fragment2.showEmptyState(true);
                                    } else {
                                        fragment2.showEmptyState(false);
                                    }
                                } else {
                                    fragment2.showEmptyState(false);
                                }

                                // lastDocument changes only for a non-empty snapshot; an empty
                                // result keeps the previous value.
                                DocumentSnapshot lastDoc = CollectionsKt.lastOrNull(query.getDocuments());
                                if(lastDoc != null) {
                                    fragment2.lastDocument = lastDoc;
                                }

                                // Clearing loading, stopping the refresh indicator and setting
                                // postsList to 0 (View.VISIBLE) end the loading state once the
                                // list is filled.
                                fragment2.loading = false;
                                UserHomeBinding binding = fragment2.binding;

                                if(binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    binding.swipeRefresh.setRefreshing(false);
                                    binding.postsList.setVisibility(0);
                                }
                            }
                        }
                    }
                }

                return unit;
            }
            case 4: {
                DocumentSnapshot doc = (DocumentSnapshot) value;

                UserHomeFragment fragment = this.fragment;

                if(fragment.isAdded() && fragment.mHost != null && doc.exists()) {
                    // A missing document is ignored without a message, and the own-profile
                    // argument comes from isOwnProfile.
                    fragment.bindProfile(doc, fragment.isOwnProfile());
                }

                return unit;
            }
            case 5: {
                DocumentSnapshot doc = (DocumentSnapshot) value;

                UserHomeFragment fragment = this.fragment;

                if(fragment.isAdded() && fragment.mHost != null) {
                    // An existing profile is loaded and then its posts; otherwise
                    // openCreateProfile runs and no posts are loaded.
                    if(doc.exists()) {
                        fragment.loadProfile(doc);
                        fragment.loadPosts();
                    } else {
                        fragment.openCreateProfile();
                    }
                }

                return unit;
            }
            default: {
                DocumentSnapshot doc = (DocumentSnapshot) value;

                UserHomeFragment fragment = this.fragment;
                if(fragment.isAdded() && fragment.mHost != null) {
                    // The own-profile argument is always false in this branch, and posts load only
                    // after the bind.
                    if(doc.exists()) {
                        fragment.bindProfile(doc, false);
                        fragment.loadPosts();
                    } else {
                        Context toastContext = fragment.requireContext();
                        String message = "User profile not found.";
                        Toast.makeText(toastContext, message, Toast.LENGTH_SHORT).show();

                        UserHomeBinding binding = fragment.binding;

                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // After profileShimmer.c(), the shimmer is set to 8 (View.GONE) and
                            // the empty state shown, so a missing profile leaves no placeholder
                            // behind.
                            binding.profileShimmer.c();
                            binding.profileShimmer.setVisibility(8);
                            fragment.showEmptyState(true);
                        }
                    }
                }

                return unit;
            }
        }
    }
}
