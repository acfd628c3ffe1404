/*
 * One class serves several callback interfaces. Each method casts the single target field to the
 * type it needs, so an instance works only for the callback that matches how it was built. The
 * no-argument constructor makes an AtomicLong for incrementCount. The one-argument constructor
 * takes any object, such as a VideoPlayerLive, CategoryVideosFragment or AutoRefreshSettings. The
 * three-argument constructor stores its FrameLayout. Calling a method whose cast does not match
 * the target throws ClassCastException.
 */
package app.ui;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prirotec.libangan.VideoPlayerLive;
import com.prirotec.libangan.VideoPlayerYoutube;

import app.counts.AutoRefreshSettings;
import app.counts.CountBinder;
import app.counts.CounterIncrementer;
import app.feed.CountUpdater;
import app.feed.SecondaryClickListener;
import app.model.YoutubeModel;
import app.util.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

// Shared callback class. The runtime type of `target` depends on the callback the instance serves:
// a VideoPlayerLive, a CategoryVideosFragment, an AtomicLong, an AutoRefreshSettings or a FrameLayout.
public final class PlayerItemHandler implements SecondaryClickListener, CountUpdater, CounterIncrementer, CountBinder {

    // Outer object; its runtime type depends on the callback in use
    public final Object target;

    /**
     * target is fixed here and nothing checks its type, so a mismatch shows up only when a method
     * casts it.
     */
    public PlayerItemHandler(Object target) {
        this.target = target;
    }

    // Opens the tapped live video in a new VideoPlayerLive and closes the current one.
    @Override
    public void onItemClick(int i, ImageView imageView, TextView textView, TextView textView2, TextView textView4, TextView textView5) {
        // Null views throw here, before the view count below is changed.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(textView, "title");
        Intrinsics.checkNotNullParameter(textView2, "description");
        Intrinsics.checkNotNullParameter(textView4, "channel");
        Intrinsics.checkNotNullParameter(textView5, "publishedAt");
        // target must be a VideoPlayerLive. Each field read goes back to activity.items and
        // repeats the null check, so a null list throws naming arrayList. An index outside the
        // list throws before any Intent is started.
        VideoPlayerLive activity = (VideoPlayerLive) target;
        ArrayList arrayList = activity.items;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        YoutubeModel youtubeModel = (YoutubeModel) arrayList.get(i);
        ArrayList arrayList2 = activity.items;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        // Raises the view count by one on the model object held in the list, before navigation;
        // for example, views 41 becomes 42.
        youtubeModel.views = ((YoutubeModel) arrayList2.get(i)).views + 1;
        Intent intent = new Intent(activity, VideoPlayerLive.class);
        ArrayList arrayList4 = activity.items;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        intent.putExtra("docID", ((YoutubeModel) arrayList4.get(i)).id);
        ArrayList arrayList6 = activity.items;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        intent.putExtra("videoID", ((YoutubeModel) arrayList6.get(i)).videoID);
        ArrayList arrayList7 = activity.items;
        if (arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        intent.putExtra("imageUrl", ((YoutubeModel) arrayList7.get(i)).imageUrl);
        ArrayList arrayList8 = activity.items;
        if (arrayList8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        intent.putExtra("title", ((YoutubeModel) arrayList8.get(i)).title);
        ArrayList arrayList9 = activity.items;
        if (arrayList9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        intent.putExtra("description", ((YoutubeModel) arrayList9.get(i)).description);
        ArrayList arrayList10 = activity.items;
        if (arrayList10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        intent.putExtra("channel", ((YoutubeModel) arrayList10.get(i)).channel);
        ArrayList arrayList12 = activity.items;
        if (arrayList12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        // publishedAt travels as the text from DisplayUtils.formatYoutubeDate, not as the raw model value.
        intent.putExtra("publishedAt", DisplayUtils.formatYoutubeDate(((YoutubeModel) arrayList12.get(i)).publishedAt));
        // The thumbnail, channel and published-at views are paired with transition names
        // playerThumbnailTN, playerChannelTN and playerPublishedAtTN for the shared-element
        // animation. The title and description views take no part in it.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, new Pair(imageView, "playerThumbnailTN"), new Pair(textView4, "playerChannelTN"), new Pair(textView5, "playerPublishedAtTN")).toBundle());
        // finish runs right after startActivity, so the current player is removed and Back does
        // not return to it.
        activity.finish();
    }

    /**
     * The atomic add means concurrent calls from several threads each count once. The returned
     * previous value is ignored.
     */
    @Override
    public void incrementCount() {
        ((AtomicLong) target).getAndAdd(1L);
    }

    /**
     * Writes z into the settings object's prefs under its autoRefreshKey. This is valid only when
     * target is an AutoRefreshSettings.
     */
    public void setAutoRefresh(boolean z) {
        AutoRefreshSettings autoRefreshSettings = (AutoRefreshSettings) target;
        autoRefreshSettings.prefs.set(autoRefreshSettings.autoRefreshKey, z);
    }

    // Opens the tapped video in VideoPlayerYoutube with a shared-element transition.
    @Override
    public void bindCounts(int position, ImageView imageView, TextView textView2, TextView textView4, TextView textView5) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(textView2, "description");
        Intrinsics.checkNotNullParameter(textView4, "channel");
        Intrinsics.checkNotNullParameter(textView5, "publishedAt");
        // target must be a CategoryVideosFragment. The steps mirror onItemClick, with three
        // differences: they read feedItems, build the Intent from the fragment's context, and pass
        // the Intent and transition bundle to the fragment's P. No finish call follows.
        CategoryVideosFragment categoryVideosFragment = (CategoryVideosFragment) target;
        ArrayList arrayList = categoryVideosFragment.feedItems;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        YoutubeModel youtubeModel = (YoutubeModel) arrayList.get(position);
        ArrayList arrayList2 = categoryVideosFragment.feedItems;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        // The same in-place increment as onItemClick; for example, views 7 becomes 8 on the model
        // in feedItems.
        youtubeModel.views = ((YoutubeModel) arrayList2.get(position)).views + 1;
        Intent intent = new Intent(categoryVideosFragment.getContext(), VideoPlayerYoutube.class);
        ArrayList arrayList4 = categoryVideosFragment.feedItems;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        intent.putExtra("docID", ((YoutubeModel) arrayList4.get(position)).id);
        ArrayList arrayList6 = categoryVideosFragment.feedItems;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        intent.putExtra("videoID", ((YoutubeModel) arrayList6.get(position)).videoID);
        ArrayList arrayList7 = categoryVideosFragment.feedItems;
        if (arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        intent.putExtra("imageUrl", ((YoutubeModel) arrayList7.get(position)).imageUrl);
        ArrayList arrayList8 = categoryVideosFragment.feedItems;
        if (arrayList8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        intent.putExtra("title", ((YoutubeModel) arrayList8.get(position)).title);
        ArrayList arrayList9 = categoryVideosFragment.feedItems;
        if (arrayList9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        intent.putExtra("description", ((YoutubeModel) arrayList9.get(position)).description);
        ArrayList arrayList10 = categoryVideosFragment.feedItems;
        if (arrayList10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        intent.putExtra("channel", ((YoutubeModel) arrayList10.get(position)).channel);
        ArrayList arrayList12 = categoryVideosFragment.feedItems;
        if (arrayList12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrayList");
            throw null;
        }
        intent.putExtra("publishedAt", DisplayUtils.formatYoutubeDate(((YoutubeModel) arrayList12.get(position)).publishedAt));
        Pair[] transitionPairArr = {new Pair(imageView, "playerThumbnailTN"), new Pair(textView4, "playerChannelTN"), new Pair(textView5, "playerPublishedAtTN")};
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so this step needs the fragment attached.
        categoryVideosFragment.P(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(categoryVideosFragment.requireActivity(), transitionPairArr).toBundle());
    }

    /**
     * The counter for incrementCount starts at 0.
     */
    public PlayerItemHandler() {
        this.target = new AtomicLong();
    }

    /**
     * target becomes the FrameLayout; the tab layout and pager are not stored.
     */
    public PlayerItemHandler(FrameLayout frameLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        this.target = frameLayout;
    }
}
