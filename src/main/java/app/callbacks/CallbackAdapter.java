/*
 * Routes many unrelated callback interfaces through one object. The field kind picks the
 * behaviour, and the field target holds the object that behaviour acts on. Each interface method
 * casts target to the type its case expects, so a kind paired with the wrong target type fails
 * with ClassCastException when the callback fires. The callbacks cover component creation,
 * pull-to-refresh reloads, image-picker and activity results, Firestore task continuations,
 * keyboard content insertion, an index backfill pass and ad SDK setup, and each one reads target
 * and calls into it. The adapter keeps no state beyond its two final fields, and methods without a
 * switch ignore kind entirely.
 */
package app.callbacks;

import androidx.core.view.ViewCompat;

import com.google.firebase.firestore.QuerySnapshot;

import com.google.firebase.firestore.core.ComponentProvider;
import app.binding.ChatBinding;
import core.EntryComparator;

import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LocalDocumentsResult;
import com.google.firebase.firestore.local.LocalDocumentsView;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.local.SQLiteIndexManager;
import com.google.firebase.firestore.local.SQLiteRemoteDocumentCache;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.FieldIndex.IndexOffset;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.util.Assert;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.StorageRegistrar;
import com.prirotec.libangan.CreateProfileActivity;
import com.prirotec.libangan.EditPostActivity;
import com.prirotec.libangan.MainActivity;
import com.prirotec.libangan.OtherApp;
import com.prirotec.libangan.PostDetailActivity;
import com.prirotec.libangan.UpdateProfileActivity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import app.ui.ChatFragment;
import app.ui.CategoryVideosFragment;
import app.ui.FeedFragment;
import app.ui.LiveFragment;
import app.ui.MovieListFragment;
import app.ui.PlayerItemHandler;
import app.ui.PostDetailCallback;
import app.ui.SocialFeedFragment;
import app.ui.YoutubeFeedFragment;
import app.ui.YoutubeUrlPatterns;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.firestore.model.DatabaseId;
import com.google.firebase.firestore.core.DatabaseInfo;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.remote.GrpcMetadataProvider;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.inject.Provider;
import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.firestore.InstanceRegistry;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.Overlay;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.firestore.util.Logger;
import java.util.Comparator;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.ResourcePath;

/* Shared callback implementation; {@code kind} selects which call site's behaviour runs. */
public final class CallbackAdapter implements ComponentFactory,
        Continuation, DeferredHandler, Supplier, com.applovin.exoplayer2.e.a_2.d_2, com.applovin.exoplayer2.c.i.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2,
        com.applovin.impl.privacy.a.c_2.a_2, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, androidx.activity.result.ActivityResultCallback, AppLovinSdk.SdkInitializationListener {
  /**
   * Selects which case runs in the methods that switch on it. For example, 17 in onRefresh drives
   * a MovieListFragment, and 1 in then returns a DocumentReference.
   */
  public final int kind;
  /**
   * The object every callback acts on; each method casts it to the type its case needs, so it must
   * match the kind it was created with.
   */
  public final Object target;

  /**
   * Both fields are final and set once here, so one instance keeps the same behaviour and target
   * for its whole lifetime.
   */
  public CallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Kind 0 returns target as a fixed instance. Kind 8 builds a DefaultHeartBeatController and uses target as the
   * qualified key for its executor. Any other kind hands target to StorageRegistrar.
   */
  @Override
  public Object create(ComponentContainer container) {
    switch (this.kind) {
      case 0 -> {
        return this.target;
      }
      case 8 -> {
        // The executor is looked up with target cast to Qualified, so a kind-8 instance must be
        // built with a Qualified key. The other arguments come from the container: the Context,
        // the FirebaseApp persistence key, every unqualified HeartBeatConsumer and a provider for
        // UserAgentPublisher.
        return new DefaultHeartBeatController(container.get(Context.class),
                container.get(FirebaseApp.class).getPersistenceKey(), container.setOf(Qualified.unqualified(HeartBeatConsumer.class)),
                container.getProvider(UserAgentPublisher.class), (Executor) container.get((Qualified) this.target));
      }
      default -> {
        // Target must be a StorageRegistrar for every kind other than 0 and 8, or the cast throws
        // before the container is used.
        return StorageRegistrar.a((StorageRegistrar) this.target, container);
      }
    }
  }

  @Override
  public void onRefresh() {
    // Most list cases follow the same order: stop the swipe spinner, clear the backing list,
    // report the adapter's rows as removed and then inserted, show the loading view, hide the
    // content, then reload. Cases 16, 23 and 26 differ and are described where they appear.
    switch (this.kind) {
      case 16 -> {
        ChatFragment chatFragment = (ChatFragment) this.target;
        // When endReached is set, only the spinner is stopped; otherwise loadChats(false) runs,
        // and the spinner is not stopped here.
        if (chatFragment.endReached) {
          ChatBinding binding = chatFragment.binding;
          runtime.Intrinsics.checkNotNull(binding);
          ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        } else {
          chatFragment.loadChats(false);
        }
      }
      case 17 -> {
        MovieListFragment movieListFragment = (MovieListFragment) this.target;
        app.databinding.ListBinding listBinding = movieListFragment.binding;
        // If the helper returns instead of throwing, throw null raises NullPointerException, so
        // the code below never runs with a null field. The same guard is repeated before each use
        // of binding, the list and the adapter.
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.swipeRefresh.setRefreshing(false);
        ArrayList arrayList = movieListFragment.movies;
        if (arrayList == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("arrayList");
          throw null;
        }
        arrayList.clear();
        app.feed.VideoListAdapter adapter = movieListFragment.adapter;
        if (adapter == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        }
        // The count is read after the list has been cleared, and the same range is reported as
        // removed and then inserted; for a count of 12, that is positions 0 to 11 both times.
        int i = adapter.getItemCount();
        adapter.notifyItemRangeRemoved(0, i);
        adapter.notifyItemRangeInserted(0, i);
        listBinding = movieListFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // setVisibility(0) is View.VISIBLE and setVisibility(8) is View.GONE, so the animated
        // loading view is shown and the content is removed from layout before loadMovies starts.
        listBinding.loadingView.startLoading();
        listBinding = movieListFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.loadingView.setVisibility(0);
        listBinding = movieListFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.contentView.setVisibility(8);
        movieListFragment.loadMovies();
      }
      case 20 -> {
        // Same sequence as the movie list, acting on the posts list and ending in loadFeed.
        FeedFragment feedFragment = (FeedFragment) this.target;
        app.databinding.ListBinding listBinding = feedFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.swipeRefresh.setRefreshing(false);
        ArrayList arrayList = feedFragment.posts;
        if (arrayList == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("arrayList");
          throw null;
        }
        arrayList.clear();
        app.feed.VideoListAdapter adapter = feedFragment.adapter;
        if (adapter == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        }
        int i = adapter.getItemCount();
        adapter.notifyItemRangeRemoved(0, i);
        adapter.notifyItemRangeInserted(0, i);
        listBinding = feedFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.loadingView.startLoading();
        listBinding = feedFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.loadingView.setVisibility(0);
        listBinding = feedFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.contentView.setVisibility(8);
        feedFragment.loadFeed();
      }
      case 21 -> {
        // Same sequence as the feed case, except that the adapter step is guarded and the reload
        // is loadLiveStreams.
        LiveFragment liveFragment = (LiveFragment) this.target;
        app.databinding.ListBinding listBinding = liveFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.swipeRefresh.setRefreshing(false);
        ArrayList arrayList = liveFragment.posts;
        if (arrayList == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("arrayList");
          throw null;
        }
        arrayList.clear();
        // Any exception from the adapter step is swallowed, including the NullPointerException
        // from an unset adapter's guard, so the loading view is still shown and loadLiveStreams
        // still runs.
        try {
          app.feed.VideoListAdapter adapter = liveFragment.adapter;
          if (adapter == null) {
            runtime.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
          }
          int i = adapter.getItemCount();
          adapter.notifyItemRangeRemoved(0, i);
          adapter.notifyItemRangeInserted(0, i);
        } catch (Exception ignored) {
        }
        listBinding = liveFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.loadingView.startLoading();
        listBinding = liveFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.loadingView.setVisibility(0);
        listBinding = liveFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.contentView.setVisibility(8);
        liveFragment.loadLiveStreams();
      }
      case 23 -> {
        // This case never touches a swipe spinner or a loading view; it only empties the list,
        // reports the change and calls loadApps.
        OtherApp otherApp = (OtherApp) this.target;
        ArrayList arrayList = otherApp.arrayList;
        if (arrayList == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("arrayList");
          throw null;
        }
        arrayList.clear();
        app.feed.UserListAdapter adapter1 = otherApp.adapter;
        if (adapter1 == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        }
        // The count comes from the adapter's own items list, not from getItemCount.
        int j = adapter1.items.size();
        adapter1.notifyItemRangeRemoved(0, j);
        adapter1.notifyItemRangeInserted(0, j);
        otherApp.loadApps();
      }
      case 24 -> {
        // Same sequence as the other video lists, using feedItems and ending in loadLatestFeed.
        CategoryVideosFragment categoryVideosFragment = (CategoryVideosFragment) this.target;
        app.databinding.ListBinding listBinding = categoryVideosFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.swipeRefresh.setRefreshing(false);
        ArrayList feedItems = categoryVideosFragment.feedItems;
        if (feedItems == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("arrayList");
          throw null;
        }
        feedItems.clear();
        // The adapter is cast to VideoListAdapter before the null guard; a null passes the cast
        // and is then caught by the guard.
        app.feed.VideoListAdapter categoryVideoAdapter = (app.feed.VideoListAdapter) categoryVideosFragment.adapter;
        if (categoryVideoAdapter == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        }
        int k = categoryVideoAdapter.getItemCount();
        categoryVideoAdapter.notifyItemRangeRemoved(0, k);
        categoryVideoAdapter.notifyItemRangeInserted(0, k);
        listBinding = categoryVideosFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.loadingView.startLoading();
        listBinding = categoryVideosFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.loadingView.setVisibility(0);
        listBinding = categoryVideosFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.contentView.setVisibility(8);
        categoryVideosFragment.loadLatestFeed();
      }
      // Only calls loadPosts(true); nothing in this case clears the list, notifies an adapter or
      // stops the spinner.
      case 26 -> ((SocialFeedFragment) this.target).loadPosts(true);
      case 28 -> {
        // Same sequence as the category case, using this fragment's feedItems and adapter and
        // ending in loadYoutubeFeed.
        YoutubeFeedFragment youtubeFeedFragment = (YoutubeFeedFragment) this.target;
        app.databinding.ListBinding listBinding = youtubeFeedFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.swipeRefresh.setRefreshing(false);
        ArrayList feedItems = youtubeFeedFragment.feedItems;
        if (feedItems == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("arrayList");
          throw null;
        }
        feedItems.clear();
        app.feed.VideoListAdapter youtubeAdapter = youtubeFeedFragment.adapter;
        if (youtubeAdapter == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        }
        int l = youtubeAdapter.getItemCount();
        youtubeAdapter.notifyItemRangeRemoved(0, l);
        youtubeAdapter.notifyItemRangeInserted(0, l);
        listBinding = youtubeFeedFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.loadingView.startLoading();
        listBinding = youtubeFeedFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.loadingView.setVisibility(0);
        listBinding = youtubeFeedFragment.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.contentView.setVisibility(8);
        youtubeFeedFragment.loadYoutubeFeed();
      }
      // Any kind not listed above lands here and expects a CategoryVideosFragment. It matches case
      // 24 except that it calls loadYoutubeFeed instead of loadLatestFeed.
      default -> {
        CategoryVideosFragment categoryVideosFragment2 = (CategoryVideosFragment) this.target;
        app.databinding.ListBinding listBinding = categoryVideosFragment2.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.swipeRefresh.setRefreshing(false);
        ArrayList feedItems = categoryVideosFragment2.feedItems;
        if (feedItems == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("arrayList");
          throw null;
        }
        feedItems.clear();
        app.feed.VideoListAdapter categoryVideoAdapter = (app.feed.VideoListAdapter) categoryVideosFragment2.adapter;
        if (categoryVideoAdapter == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        }
        int k = categoryVideoAdapter.getItemCount();
        categoryVideoAdapter.notifyItemRangeRemoved(0, k);
        categoryVideoAdapter.notifyItemRangeInserted(0, k);
        listBinding = categoryVideosFragment2.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.loadingView.startLoading();
        listBinding = categoryVideosFragment2.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.loadingView.setVisibility(0);
        listBinding = categoryVideosFragment2.binding;
        if (listBinding == null) {
          runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        listBinding.contentView.setVisibility(8);
        categoryVideosFragment2.loadYoutubeFeed();
      }
    }
  }

  /**
   * Builds a FirestoreClient on the given AsyncQueue from the stored fields of the Firestore
   * instance in target. All reads happen while holding the monitor of its i field, so other code
   * synchronized on that object cannot change them mid-read. queueObject must be an AsyncQueue or
   * the cast throws.
   */
  public Object createDatabaseSession(Object queueObject) {
    FirebaseFirestore firebaseFirestore = (FirebaseFirestore) this.target;
    AsyncQueue asyncQueue = (AsyncQueue) queueObject;
    synchronized (firebaseFirestore.i) {
      DatabaseId databaseId = firebaseFirestore.c;
      String persistenceKey = firebaseFirestore.d;
      // Each bare getClass() call only forces a NullPointerException when the field is null, which
      // makes the method fail before any client is built.
      firebaseFirestore.h.getClass();
      firebaseFirestore.h.getClass();
      // The DatabaseInfo combines the database id with the persistence key read just above.
      DatabaseInfo databaseInfo = new DatabaseInfo(databaseId, persistenceKey);
      Context context = firebaseFirestore.b;
      FirebaseAuthCredentialsProvider authProvider = firebaseFirestore.e;
      FirebaseAppCheckTokenProvider appCheckProvider = firebaseFirestore.f;
      GrpcMetadataProvider metadataProvider = firebaseFirestore.j;
      InstanceRegistry registry = firebaseFirestore.a;
      FirebaseFirestoreSettings settings = firebaseFirestore.h;
      registry.getClass();
      settings.getClass();
      // A new ComponentProvider wraps the settings, and it is passed to the FirestoreClient
      // constructor together with the context, both token providers, the queue and the metadata
      // provider.
      ComponentProvider componentProvider = new ComponentProvider(settings);
      return new FirestoreClient(context, databaseInfo, authProvider, appCheckProvider, asyncQueue, metadataProvider, componentProvider);
    }
  }

  @Override
  public void handle(Provider provider) {
    // Runs once the deferred auth provider becomes available. Holding the credentials provider's
    // lock makes storing internalAuthProvider, refreshing the user and attaching the listener one
    // step, as seen by other code synchronized on it.
    FirebaseAuthCredentialsProvider credentialsProvider = (FirebaseAuthCredentialsProvider) this.target;
    synchronized (credentialsProvider) {
      credentialsProvider.internalAuthProvider = ((InternalAuthProvider) provider.get());
      // refreshUser runs after the new provider has been stored and before the token listener is
      // attached.
      credentialsProvider.refreshUser();
      // The provider is cast to FirebaseAuth and the existing idTokenListener is passed to its a
      // method, so a provider of any other InternalAuthProvider type would fail this cast.
      InternalAuthProvider authProvider = credentialsProvider.internalAuthProvider;
      IdTokenListener tokenListener = credentialsProvider.idTokenListener;
      ((FirebaseAuth) authProvider).a(tokenListener);
    }
  }

  /**
   * Turns content committed by the keyboard into a ContentInfoCompat and offers it to the
   * AppCompatEditText in target. It returns true only when performReceiveContent returns null,
   * meaning nothing of the payload was handed back. It returns false when the permission request
   * fails or when part of the payload remains.
   */
  public boolean onCommitContent(androidx.core.view.inputmethod.InputContentInfoCompat request, int flags, Bundle extras) {
    int sdkInt = Build.VERSION.SDK_INT;
    boolean accepted = false;
    // Flag bit 1 is the grant-read-URI-permission flag. On API 25 and above, the URI permission is
    // requested before the content is used, and the wrapped platform info is stored in the extras
    // under the compat key.
    if (sdkInt >= 25 && (flags & 1) != 0) {
      try {
        request.requestPermission();
      } catch (Exception exception) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
        // A failed permission request ends here with false, and the warning is logged with the
        // exception before any ClipData is built.
        return accepted;
      }
      Parcelable info = (Parcelable) request.unwrap();
      // A copy is made so the caller's Bundle is not modified, and a null extras becomes a fresh
      // Bundle.
      if (extras == null) {
        extras = new Bundle();
      } else {
        extras = new Bundle(extras);
      }
      extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
    }
    // A single ClipData item carries the content URI, labelled with the request's description.
    ClipData clipData = new ClipData(request.getDescription(),
            new ClipData.Item(request.getContentUri()));
    androidx.core.view.ContentInfoCompat.BuilderCompat builder;
    // API 31 and above use the platform-backed builder, while older versions fill the compat
    // builder's fields directly; source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD on both paths.
    if (sdkInt >= 31) {
      builder = new androidx.core.view.ContentInfoCompat.BuilderCompat31Impl(clipData, 2);
    } else {
      androidx.core.view.ContentInfoCompat.BuilderCompatImpl builderImpl = new androidx.core.view.ContentInfoCompat.BuilderCompatImpl();
      builder = builderImpl;
      builderImpl.clip = clipData;
      builderImpl.source = 2;
    }
    // The link URI and extras are set after the builder is chosen, so both paths receive them.
    // Extras can still be null here when the flag branch above was skipped.
    builder.setLinkUri(request.getLinkUri());
    builder.setExtras(extras);
    androidx.core.view.ContentInfoCompat payload = builder.build();
    if (ViewCompat.performReceiveContent((androidx.appcompat.widget.AppCompatEditText) this.target, payload) == null) {
      accepted = true;
    }
    return accepted;
  }

  /**
   * Runs one backfill pass and returns how many documents it wrote into indexes. remaining starts
   * at maxDocuments and drops by each collection group's changed count. The pass ends when
   * remaining reaches zero, when there is no next index or group, or when the next group was
   * already handled in this pass. With maxDocuments 50, one group changing 20 documents leaves 30,
   * a second changing 30 leaves 0, and 50 is returned.
   */
  @Override
  public Object get() {
    IndexBackfiller task = (IndexBackfiller) this.target;
    IndexBackfiller.Scheduler scheduler = task.scheduler;
    SQLiteIndexManager indexManager = scheduler.persistenceRef.indexManager;
    HashSet processed = new HashSet<>();
    int maxDocuments = task.maxDocuments;
    int remaining = maxDocuments;
    while (true) {
      if (remaining > 0) {
        Assert.hardAssert(indexManager.started, "IndexManager not started");
        // peek looks at the head of nextIndexToUpdate without removing it; an empty queue gives
        // null, which ends the pass.
        FieldIndex nextIndex = indexManager.nextIndexToUpdate.peek();
        String collectionGroup = nextIndex != null ? nextIndex.collectionGroup : null;
        // If the head names a group already processed in this pass, the loop exits instead of
        // processing that group a second time.
        if (collectionGroup != null && !processed.contains(collectionGroup)) {
          Logger.log(1, "IndexBackfiller", "Processing collection: %s", new Object[] { collectionGroup });
          SQLiteIndexManager groupIndexManager = scheduler.persistenceRef.indexManager;
          LocalDocumentsView documentsView = task.localStoreRef.localStore.localDocuments;
          Collection indexes = groupIndexManager.getIndexesFor(collectionGroup);
          Assert.hardAssert(!indexes.isEmpty(), "minOffset was called for collection without indexes");
          // minOffset is the smallest offset among the group's indexes, so reading starts where
          // the least advanced index stopped. The assert above rejects a group that has no
          // indexes.
          IndexOffset minOffset = SQLiteIndexManager.getMinOffset(indexes);
          SQLiteRemoteDocumentCache documentCache = documentsView.remoteDocumentCache;
          SQLiteIndexManager cacheIndexManager = documentCache.indexManager;
          Assert.hardAssert(cacheIndexManager.started, "IndexManager not started");
          ArrayList parents = new ArrayList<>();
          // Every parent path recorded for this collection id is read, and the id is then appended
          // to each parent to form the full collection paths to scan.
          SQLitePersistence.Query parentQuery = cacheIndexManager.db.query("SELECT parent FROM collection_parents WHERE collection_id = ?");
          parentQuery.bind(collectionGroup);
          Cursor cursor = parentQuery.openCursor();
          // On any error the cursor is closed, any failure from closing is attached as suppressed,
          // and the original error is rethrown; on success the cursor is closed after the loop.
          try {
            while (cursor.moveToNext()) {
              parents.add(com.google.firebase.firestore.local.EncodedPath.decodeResolvePath(cursor.getString(0)));
            }
          } catch (Throwable error) {
            if (cursor != null) {
              try {
                cursor.close();
              } catch (Throwable closeError) {
                error.addSuppressed(closeError);
              }
            }
            throw error;
          }
          cursor.close();
          ArrayList collectionPaths = new ArrayList<>(parents.size());
          Iterator iterator = parents.iterator();
          while (iterator.hasNext()) {
            collectionPaths.add(((ResourcePath) iterator.next()).append(collectionGroup));
          }
          Map documents;
          // No parents means no documents. Fewer than 100 paths (size times 9 under 900) go into a
          // single getAllMatching call limited to remaining, while 100 or more paths are split
          // into chunks.
          if (collectionPaths.isEmpty()) {
            documents = Collections.emptyMap();
          } else if (collectionPaths.size() * 9 < 900) {
            documents = documentCache.getAllMatching(collectionPaths, minOffset, remaining, null, null);
          } else {
            // Query in chunks of 100 collection paths.
            HashMap matches = new HashMap<>();
            int end;
            // For 250 paths the chunks are 0 to 100, 100 to 200 and 200 to 250, with Math.min
            // keeping the last end inside the list. Each chunk is limited to remaining separately,
            // so the merged map can hold more than remaining entries.
            for (int start = 0; start < collectionPaths.size(); start = end) {
              int size = collectionPaths.size();
              end = start + 100;
              matches.putAll(documentCache.getAllMatching(collectionPaths.subList(start, Math.min(size, end)), minOffset, remaining,
                      null, null));
            }
            documents = matches;
            Comparator ordering = IndexOffset.DOCUMENT_COMPARATOR;
            SecureRandom random = Util.rand;
            // When the merged results exceed remaining, the entries are sorted with an
            // EntryComparator over IndexOffset.DOCUMENT_COMPARATOR, and only the first remaining
            // entries are copied into a new map.
            if (matches.size() > remaining) {
              Set entries = matches.entrySet();
              ArrayList sorted = new ArrayList<>(entries);
              Collections.sort(sorted, new EntryComparator(ordering, 2));
              matches = new HashMap<>();
              documents = matches;
              for (int i = 0; i < remaining; i++) {
                matches.put(((Map.Entry) sorted.get(i)).getKey(), ((Map.Entry) sorted.get(i)).getValue());
              }
            }
          }
          HashMap overlays;
          // Overlays are read only when the documents left room below remaining. The query limit
          // is that room; for example, remaining 40 with 15 documents allows 25 overlay rows.
          if (remaining - documents.size() > 0) {
            Object[] overlayArgs = new Object[4];
            int largestBatchId = minOffset.largestBatchId;
            int limit = remaining - documents.size();
            SQLiteDocumentOverlayCache overlayCache = documentsView.documentOverlayCache;
            overlayCache.getClass();
            overlays = new HashMap<>();
            String[] lastCollectionPath = new String[1];
            String[] lastDocumentId = new String[1];
            int[] lastBatchId = new int[1];
            BackgroundQueue backgroundQueue = new BackgroundQueue();
            SQLitePersistence overlayPersistence = overlayCache.db;
            // Rows are ordered by batch id, then collection path, then document id, so the LIMIT
            // cuts at a well-defined row. The one-element arrays are passed to the row handler and
            // read afterwards as the last row's path, document id and batch id.
            SQLitePersistence.Query overlayQuery = overlayPersistence.query("SELECT overlay_mutation, largest_batch_id, collection_path, document_id  FROM document_overlays WHERE uid = ? AND collection_group = ? AND largest_batch_id > ? ORDER BY largest_batch_id, collection_path, document_id LIMIT ?");
            overlayArgs[0] = overlayCache.uid;
            overlayArgs[1] = collectionGroup;
            overlayArgs[2] = Integer.valueOf(largestBatchId);
            overlayArgs[3] = Integer.valueOf(limit);
            overlayQuery.bind(overlayArgs);
            overlayQuery.forEach(new SQLiteDocumentOverlayCache.OverlayRowHandler(overlayCache, lastBatchId, lastCollectionPath, lastDocumentId, backgroundQueue, overlays));
            if (lastCollectionPath[0] != null) {
              // Fetch the rest of the last batch so it is not split.
              SQLitePersistence.Query batchQuery = overlayPersistence.query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_group = ? AND (collection_path > ? OR (collection_path = ? AND document_id > ?)) AND largest_batch_id = ?");
              // The condition selects rows of the same batch that sort after the last row read: a
              // later collection path, or the same path with a later document id.
              Object[] batchArgs = new Object[6];
              String collectionPath = lastCollectionPath[0];
              String documentId = lastDocumentId[0];
              Integer lastBatch = Integer.valueOf(lastBatchId[0]);
              batchArgs[0] = overlayCache.uid;
              batchArgs[1] = collectionGroup;
              batchArgs[2] = collectionPath;
              batchArgs[3] = collectionPath;
              batchArgs[4] = documentId;
              batchArgs[5] = lastBatch;
              batchQuery.bind(batchArgs);
              Cursor overlayCursor = batchQuery.openCursor();
              try {
                while (overlayCursor.moveToNext()) {
                  overlayCache.processOverlayRow(backgroundQueue, overlays, overlayCursor);
                }
              } catch (Throwable error) {
                if (overlayCursor != null) {
                  try {
                    overlayCursor.close();
                  } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                  }
                }
                throw error;
              }
              overlayCursor.close();
              // drain is called once both queries have handed their rows to backgroundQueue,
              // before the overlays map is read below.
              backgroundQueue.drain();
            }
          } else {
            // With no room left, no overlays are read and the map stays empty.
            overlays = new HashMap<>();
          }
          // highestBatchId starts at -1 and becomes the largest batch id among the overlays; it
          // stays -1 when there are none.
          int highestBatchId = -1;
          for (Overlay overlay : (Collection<Overlay>) overlays.values()) {
            // An overlay for a document that was not loaded adds an entry. A patch mutation starts
            // from the cached remote document, and any other mutation starts from an invalid
            // document for that key.
            if (!documents.containsKey(overlay.mutation.key)) {
              Mutation pending = overlay.mutation;
              boolean partial = pending instanceof PatchMutation;
              DocumentKey key = pending.key;
              documents.put(key, partial ? documentsView.remoteDocumentCache.get(key) : MutableDocument.newInvalidDocument(key));
            }
            highestBatchId = Math.max(highestBatchId, overlay.largestBatchId);
          }
          // Overlays are recalculated for every loaded key before computeViews applies them, and
          // the result carries highestBatchId as its batch id.
          documentsView.recalculateOverlays(overlays, documents.keySet());
          LocalDocumentsResult batchResult = LocalDocumentsResult.fromOverlayedDocuments(highestBatchId, documentsView.computeViews(documents, overlays, Collections.emptySet()));
          ImmutableSortedMap changed = batchResult.documents;
          // The overlaid documents are written into the group's index entries; their count is what
          // remaining is later reduced by.
          groupIndexManager.updateEntries(changed);
          Iterator documentIterator = changed.iterator();
          // latestOffset starts at minOffset and moves only to a document offset that compares
          // greater, so it never moves backwards.
          IndexOffset latestOffset = minOffset;
          while (documentIterator.hasNext()) {
            IndexOffset candidate = IndexOffset.fromDocument((MutableDocument) ((Map.Entry) documentIterator.next()).getValue());
            if (candidate.compareTo(latestOffset) > 0) {
              latestOffset = candidate;
            }
          }
          Object[] offsetArgs = new Object[1];
          SnapshotVersion readTime = latestOffset.readTime;
          int minBatchId = minOffset.largestBatchId;
          // The stored batch id is the larger of the result's batch id and minOffset's. For
          // example, 7 and 4 give 7, and a pass with no overlays (-1) keeps minOffset's value.
          int max = Math.max(batchResult.batchId, minBatchId);
          DocumentKey documentKey = latestOffset.documentKey;
          IndexOffset newOffset = new IndexOffset(readTime, documentKey, max);
          offsetArgs[0] = newOffset;
          Logger.log(1, "IndexBackfiller", "Updating offset: %s", offsetArgs);
          Assert.hardAssert(groupIndexManager.started, "IndexManager not started");
          // The sequence number rises once per group, and every index of the group is stamped with
          // that same value and the new offset.
          groupIndexManager.sequenceNumber += 1L;
          Iterator indexIterator = groupIndexManager.getIndexesFor(collectionGroup).iterator();
          while (indexIterator.hasNext()) {
            Object[] stateArgs = new Object[7];
            FieldIndex index = (FieldIndex) indexIterator.next();
            int indexId = index.indexId;
            long sequenceNumber = groupIndexManager.sequenceNumber;
            FieldIndex.IndexState state = new FieldIndex.IndexState(sequenceNumber, newOffset);
            ArrayList segments = index.segments;
            String group = index.collectionGroup;
            FieldIndex updatedIndex = new FieldIndex(indexId, group, segments, state);
            stateArgs[0] = Integer.valueOf(index.indexId);
            Long sequence = Long.valueOf(groupIndexManager.sequenceNumber);
            SnapshotVersion version = newOffset.readTime;
            Long seconds = Long.valueOf(version.timestamp.seconds);
            Integer nanos = Integer.valueOf(version.timestamp.nanos);
            String encodedKey = com.google.firebase.firestore.local.EncodedPath.encode(newOffset.documentKey.path);
            Integer offsetBatchId = Integer.valueOf(newOffset.largestBatchId);
            stateArgs[1] = groupIndexManager.uid;
            stateArgs[2] = sequence;
            stateArgs[3] = seconds;
            stateArgs[4] = nanos;
            stateArgs[5] = encodedKey;
            stateArgs[6] = offsetBatchId;
            // One index_state row is written per index with its id and uid, storing the offset's
            // read time as seconds and nanos, its encoded document key and its batch id; memoize
            // then updates the in-memory copy of the index.
            groupIndexManager.db.execute("REPLACE INTO index_state (index_id, uid,  sequence_number, read_time_seconds, read_time_nanos, document_key, largest_batch_id) VALUES(?, ?, ?, ?, ?, ?, ?)", stateArgs);
            groupIndexManager.memoize(updatedIndex);
          }
          remaining -= changed.size();
          // Marking the group as done lets the next iteration stop if nextIndexToUpdate still
          // names it.
          processed.add(collectionGroup);
          continue;
        }
      }
      // Reached when any check above fails; the difference is the number of documents counted
      // across all groups processed in this pass.
      return maxDocuments - remaining;
    }
  }

  @Override
  public void onActivityResult(Object value) {
    // Kinds 18, 19 and the default expect a picked image Uri, and kind 25 expects an
    // ActivityResult. A null Uri only shows a "No photo selected" toast, where duration 0 is
    // Toast.LENGTH_SHORT.
    switch (this.kind) {
      case 18 -> {
        Uri uri = (Uri) value;
        CreateProfileActivity createProfileActivity = (CreateProfileActivity) this.target;
        if (uri != null) {
          // The Uri is stored before the preview is set, so it is kept even if the binding guard
          // below throws.
          createProfileActivity.photoUri = uri;
          databinding.ProfileBinding profileBinding = createProfileActivity.binding;
          if (profileBinding == null) {
            runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          profileBinding.profileImage.setImageURI(uri);
        } else {
          int screenFlag = CreateProfileActivity.screenFlag;
          Toast.makeText(createProfileActivity, "No photo selected", 0).show();
        }
      }
      case 19 -> {
        Uri uri = (Uri) value;
        EditPostActivity editPostActivity = (EditPostActivity) this.target;
        if (uri != null) {
          // As in kind 18, the Uri is saved on the activity first and then shown in the preview
          // image.
          editPostActivity.selectedImageUri = uri;
          databinding.PostBinding editPostBinding = editPostActivity.binding;
          if (editPostBinding == null) {
            runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((ImageView) editPostBinding.imageView).setImageURI(uri);
        } else {
          int screenFlag = EditPostActivity.screenFlag;
          Toast.makeText(editPostActivity, "No photo selected", 0).show();
        }
      }
      case 25 -> {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) value;
        int screenFlag = PostDetailActivity.screenFlag;
        // -1 is Activity.RESULT_OK. Cancelled results do nothing, and the comment typed before
        // profile creation is sent only when it is non-null and non-empty.
        if (activityResult.resultCode == -1) {
          PostDetailActivity postDetailActivity = (PostDetailActivity) this.target;
          String pendingComment = postDetailActivity.pendingComment;
          if (pendingComment != null && !text.StringUtils.isEmpty(pendingComment))
            postDetailActivity.loadCurrentUserProfile(new PostDetailCallback(postDetailActivity, pendingComment, 0));
        }
      }
      // Every kind not listed is handled as an UpdateProfileActivity photo pick.
      default -> {
        Uri uri = (Uri) value;
        UpdateProfileActivity updateProfileActivity = (UpdateProfileActivity) this.target;
        if (uri != null) {
          updateProfileActivity.selectedImageUri = uri;
          databinding.ProfileBinding profileBinding = updateProfileActivity.binding;
          if (profileBinding == null) {
            runtime.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          profileBinding.profileImage.setImageURI(uri);
        } else {
          int screenFlag = UpdateProfileActivity.screenFlag;
          Toast.makeText(updateProfileActivity, "No photo selected", 0).show();
        }
      }
    }
  }

  @Override
  public void onDefaultDisplayChanged(Display display) {
    com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
  }

  @Override
  public void onFlowCompleted(com.applovin.impl.privacy.a.a_2 flow) {
    com.applovin.impl.privacy.a.c_2.e((com.applovin.impl.privacy.a.c_2) this.target, flow);
  }

  @Override
  public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    int screenFlag = MainActivity.screenFlag;
    MainActivity mainActivity = (MainActivity) this.target;
    mainActivity.getClass();
    // The banner's ad unit id is read from a string resource of the activity.
    MaxAdView adView = new MaxAdView(mainActivity.getString(2131951617), mainActivity);
    adView.setListener(mainActivity);
    // The height is the adaptive banner height for this activity, converted from dp to pixels;
    // width -1 is MATCH_PARENT.
    int bannerHeight = AppLovinSdkUtils.dpToPx(mainActivity, MaxAdFormat.BANNER.getAdaptiveSize(mainActivity).getHeight());
    adView.setLayoutParams(new FrameLayout.LayoutParams(-1, bannerHeight));
    adView.setExtraParameter("adaptive_banner", "true");
    PlayerItemHandler playerItemHandler = mainActivity.tabPagerBinding;
    // tabPagerBinding must be set before this callback, or the guard throws and no banner is added
    // or loaded.
    if (playerItemHandler == null) {
      runtime.Intrinsics.throwUninitializedPropertyAccessException("tabBinding");
      throw null;
    }
    ((FrameLayout) playerItemHandler.target).addView(adView);
    adView.loadAd();
    ArrayList entries = YoutubeUrlPatterns.entries;
    (YoutubeUrlPatterns.interstitialAd = new MaxInterstitialAd(mainActivity.getString(2131951619), mainActivity)).setListener(mainActivity);
    // The interstitial is stored in the static YoutubeUrlPatterns.interstitialAd, replacing any
    // earlier one, and starts loading right away.
    MaxInterstitialAd interstitialAd = YoutubeUrlPatterns.interstitialAd;
    if (interstitialAd != null)
      interstitialAd.loadAd();
  }

  @Override
  public void releaseOutputBuffer(com.applovin.exoplayer2.c.i buffer) {
    // Kind 10 hands target and the buffer to c_2's static a, while every other kind expects a d_2
    // target and calls its releaseOutputBuffer. In both paths the buffer must be a k_2, or the
    // cast throws.
    switch (this.kind) {
      case 10 -> com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.target, (com.applovin.exoplayer2.i.k_2) buffer);
      default -> {
        com.applovin.exoplayer2.i.k_2 outputBuffer = (com.applovin.exoplayer2.i.k_2) buffer;
        ((com.applovin.exoplayer2.i.d_2) this.target).releaseOutputBuffer(outputBuffer);
      }
    }
  }

  @Override
  public Object then(Task task) {
    // Kind 1 discards the task's value but still calls getResult, which throws when the task
    // failed, so a failure propagates instead of the reference being returned.
    switch (this.kind) {
      case 1 -> {
        task.getResult();
        return (DocumentReference) this.target;
      }
      default -> {
        // The result is wrapped with a new Query built from the same core query and
        // Firestore instance.
        Query queryBuilder = (Query) this.target;
        FirebaseFirestore firestore = queryBuilder.firestore;
        // getResult also rethrows a failed task's error here, so a QuerySnapshot is built only
        // from a successful ViewSnapshot.
        return new QuerySnapshot(new Query(queryBuilder.coreQuery, firestore), (ViewSnapshot) task.getResult(),
                firestore);
      }
    }
  }

  @Override
  public long timeUsToTargetTime(long timeUs) {
    return ((com.applovin.exoplayer2.e.p_2) this.target).an(timeUs);
  }
}
