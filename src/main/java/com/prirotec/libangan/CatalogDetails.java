/*
 * Shows one catalog entry: a header with thumbnail, title, like and dislike counts and air time,
 * over a two-tab ViewPager2. onCreate checks every required view and builds the binding. It draws
 * under the status bar with light status-bar icons, then reads the intent. When source is
 * "VideoPlayer", the category document named by categoryId is fetched and the result goes to a
 * TaskResultListener. Otherwise every detail comes from intent extras and goes straight to
 * showVideoDetails. showVideoDetails fills the header, then looks up the pager views, attaches the
 * adapter and the tab and page listeners, and finally stores the counts.
 */
package com.prirotec.libangan;

import app.feed.PlaylistPagerAdapter;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.core.content.ContextCompat;

import databinding.CatalogDetailsBinding;

import androidx.fragment.app.FragmentManager;


import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.WeakHashMap;

import app.ui.CatalogClickListener;
import app.ui.InsetsPaddingListener;
import app.ui.TaskResultListener;

import paging.PageChangeCallback;

import com.google.firebase.firestore.CollectionReference;

import runtime.Intrinsics;

import tabs.TabSelectedListener;

import text.StringUtils;

import androidx.core.view.ViewCompat;

import util.ViewUtils;


public final class CatalogDetails extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Set in onCreate before the category lookup that uses it.
     */
    public FirebaseFirestore firestore;
    /**
     * Trimmed intent extra; the value "VideoPlayer" selects the Firestore path instead of the
     * intent extras.
     */
    public String source;
    public String categoryId;
    public CatalogDetailsBinding binding;
    public PlaylistPagerAdapter pageAdapter;
    public ViewPager2 viewPager2;
    public TabLayout tabLayout;
    /**
     * Boxed, so both stay null until showVideoDetails finishes its pager setup and stores the
     * counts.
     */
    public Integer likeCount;
    public Integer dislikeCount;

    @Override
    public final void onCreate(Bundle ext) {
        super.onCreate(ext);

        // Inflated without a parent so the root can be cast and set as the content view below.
        View baseline = getLayoutInflater().inflate(2131558429, null, false);

        // p always holds the ID being checked, so the exception at the end names the first view
        // that was not found.
        int p = 2131361879;
        TextView airTimeText = (TextView) ViewUtils.findChildViewById(2131361879, baseline);
        if (airTimeText != null) {
            p = 2131361967;
            ImageView backButton = (ImageView) ViewUtils.findChildViewById(2131361967, baseline);
            if (backButton != null) {
                p = 2131362051;
                // ids, dislikeLayout and headerMenu are only checked for presence; none of them is
                // passed to the binding.
                MotionLayout ids = (MotionLayout) ViewUtils.findChildViewById(2131362051, baseline);
                if (ids != null) {
                    p = 2131362083;
                    ImageView imageView = (ImageView) ViewUtils.findChildViewById(2131362083, baseline);
                    if (imageView != null) {
                        p = 2131362102;
                        LinearLayout likeButton = (LinearLayout) ViewUtils.findChildViewById(2131362102, baseline);
                        if (likeButton != null) {
                            p = 2131362103;
                            TextView dislikeCountText = (TextView) ViewUtils.findChildViewById(2131362103, baseline);
                            if (dislikeCountText != null) {
                                p = 2131362222;
                                LinearLayout dislikeButton = (LinearLayout) ViewUtils.findChildViewById(2131362222, baseline);
                                if (dislikeButton != null) {
                                    p = 2131362223;
                                    TextView likeCountText = (TextView) ViewUtils.findChildViewById(2131362223, baseline);
                                    if (likeCountText != null) {
                                        p = 2131362230;
                                        LinearLayout dislikeLayout = (LinearLayout) ViewUtils.findChildViewById(2131362230, baseline);
                                        if (dislikeLayout != null) {
                                            p = 2131362365;
                                            ImageView headerMenu = (ImageView) ViewUtils.findChildViewById(2131362365, baseline);
                                            if (headerMenu != null) {
                                                // The root is cast before the title lookup, so the
                                                // layout's root must be a LinearLayout.
                                                LinearLayout root = (LinearLayout) baseline;
                                                p = 2131362557;
                                                TextView titleText = (TextView) ViewUtils.findChildViewById(2131362557, baseline);
                                                if (titleText != null) {
                                                    // Argument order matters: the binding keeps the root
                                                    // and eight child views in this order.
                                                    binding = new CatalogDetailsBinding(root, airTimeText, backButton, imageView, likeButton, dislikeCountText, dislikeButton, likeCountText, titleText);
                                                    setContentView(root);
                                                    getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099711));
                                                    // Looked up on the activity after setContentView,
                                                    // because the view can only be found once it is part
                                                    // of the content.
                                                    View baseRoot = findViewById(2131362433);
                                                    InsetsPaddingListener param = new InsetsPaddingListener(0);
                                                    ViewCompat.setOnApplyWindowInsetsListener(baseRoot, param);

                                                    // On API 30 and above, the window stops fitting
                                                    // system windows and the insets controller turns on
                                                    // light status-bar icons; older versions set a
                                                    // system UI visibility flag on the decor view
                                                    // instead.
                                                    if (Build.VERSION.SDK_INT >= 30) {
                                                        getWindow().setDecorFitsSystemWindows(false);
                                                        WindowInsetsController insetsController = getWindow().getInsetsController();
                                                        if (insetsController != null) {
                                                            insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                                                        }
                                                    } else {
                                                        getWindow().getDecorView().setSystemUiVisibility(8192);
                                                    }

                                                    firestore = FirebaseFirestore.b();
                                                    // String.valueOf turns a missing extra into the text
                                                    // "null", so source and categoryId are never null
                                                    // references after this.
                                                    source = StringUtils.trim(String.valueOf(getIntent().getStringExtra("source"))).toString();
                                                    categoryId = StringUtils.trim(String.valueOf(getIntent().getStringExtra("categoryId"))).toString();

                                                    if (source.equals("VideoPlayer")) {
                                                        CollectionReference param4 = firestore.a("category");
                                                        String id = this.categoryId;
                                                        // Reads the single document named by categoryId;
                                                        // addOnCompleteListener calls the listener once the
                                                        // task finishes, whether it succeeded or failed.
                                                        Task categoryTask = param4.document(id).get();
                                                        TaskResultListener poolUp = new TaskResultListener(this, 0);
                                                        categoryTask.addOnCompleteListener(poolUp);
                                                    } else {
                                                        String imageUrl = StringUtils.trim(String.valueOf(getIntent().getStringExtra("image_url"))).toString();
                                                        String title = StringUtils.trim(String.valueOf(getIntent().getStringExtra("title"))).toString();
                                                        // Missing counts default to 0.
                                                        int likeCount = getIntent().getIntExtra("liked", 0);
                                                        int dislikeCount = getIntent().getIntExtra("disliked", 0);
                                                        String airTime = StringUtils.trim(String.valueOf(getIntent().getStringExtra("air_time"))).toString();
                                                        String youtubePlaylistId = StringUtils.trim(String.valueOf(getIntent().getStringExtra("youtube_playlist_id"))).toString();

                                                        Log.d("TAGS", "intent.getStringExtra(youtube_playlist_id): " + youtubePlaylistId);

                                                        // On this path everything shown comes from the
                                                        // intent, with no Firestore call.
                                                        showVideoDetails(imageUrl, title, likeCount, dislikeCount, airTime, youtubePlaylistId);
                                                    }

                                                    // All three buttons share one listener class bound
                                                    // to this activity; the index tells them apart: 0
                                                    // for back, 1 for like, 2 for dislike.
                                                    CatalogClickListener mListener = new CatalogClickListener(this, 0);
                                                    this.binding.backButton.setOnClickListener(mListener);

                                                    mListener = new CatalogClickListener(this, 1);
                                                    this.binding.likeButton.setOnClickListener(mListener);

                                                    mListener = new CatalogClickListener(this, 2);
                                                    this.binding.dislikeButton.setOnClickListener(mListener);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; p then holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(baseline.getResources().getResourceName(p)));
    }

    /**
     * Fills the header from the arguments, then builds the pager inside a subtree of the bound
     * root; likeCount and dislikeCount are stored only after every pager view is found and the
     * adapter is set.
     */
    public final void showVideoDetails(String imageUrl, String title, int likeCount, int dislikeCount, String airTime, String youtubePlaylistId) {
        // Glide is given the application context and loads imageUrl into the bound thumbnail
        // image.
        Glide.with(getApplicationContext()).load(imageUrl).into(this.binding.thumbnailImage);
        this.binding.titleText.setText(title);

        // Locale.US fixes the digit grouping; for example, 12345 is shown as 12,345 whatever the
        // device locale is.
        Locale englishLocale = Locale.US;

        String likeCountText = NumberFormat.getNumberInstance(englishLocale).format(likeCount);
        // Throws if format returned null, before the text reaches the view.
        Intrinsics.checkNotNullExpressionValue(likeCountText, "format(...)");
        binding.likeCountText.setText(likeCountText);

        String dislikeCountText = NumberFormat.getNumberInstance(englishLocale).format(dislikeCount);
        Intrinsics.checkNotNullExpressionValue(dislikeCountText, "format(...)");
        binding.dislikeCountText.setText(dislikeCountText);

        CatalogDetailsBinding airTimeLayout = this.binding;
        airTimeLayout.airTimeText.setText(airTime);

        Log.d("TAGS", "Youtube Playlist ID: " + youtubePlaylistId);

        // The pager views sit in a subtree found through the bound root; the lookups below search
        // inside it.
        View baseline = binding.root.findViewById(2131362002);
        // missingId holds the view ID currently being looked up, for the exception
        // message.
        int missingId = 2131361878;
        FrameLayout bannerContainer = (FrameLayout) ViewUtils.findChildViewById(2131361878, baseline);
        if (bannerContainer != null) {
            missingId = 2131362518;
            // Cast before the tab bar is checked, so this subtree's root must be a
            // ConstraintLayout.
            ConstraintLayout pagerRoot = (ConstraintLayout) baseline;
            TabLayout tabBar = (TabLayout) ViewUtils.findChildViewById(2131362518, baseline);
            if (tabBar != null) {
                missingId = 2131362602;
                ViewPager2 viewPager = (ViewPager2) ViewUtils.findChildViewById(2131362602, baseline);
                if (viewPager != null) {
                    // Kept on the activity so the listeners created below can reach the tabs and
                    // the pager.
                    this.tabLayout = tabBar;
                    this.viewPager2 = viewPager;

                    FragmentManager fragmentManager = getSupportFragmentManager();

                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                    // The adapter gets the playlist id and title, with this activity's fragment
                    // manager and lifecycle, so its pages are tied to this activity.
                    PlaylistPagerAdapter pagerAdapter = new PlaylistPagerAdapter(fragmentManager, lifecycle, youtubePlaylistId, title);
                    this.pageAdapter = pagerAdapter;
                    // Two tabs are added in order: "Youtube" at position 0, then "Other Videos" at
                    // position 1.
                    TabLayout.Tab tab = this.tabLayout.newTab();
                    tab.setText("Youtube");
                    tabLayout.b(tab);

                    tab = this.tabLayout.newTab();
                    tab.setText("Other Videos");
                    this.tabLayout.b(tab);

                    ViewPager2 pager = this.viewPager2;
                    PlaylistPagerAdapter adapter = this.pageAdapter;
                    // pageAdapter was just assigned above; if it were null, the
                    // uninitialized-property error for pageAdapter is raised instead.
                    if (adapter != null) {
                        pager.setAdapter(adapter);
                        // The tab-selection listener and the page-change callback both hold this
                        // activity; the callback is appended to a list reached through the pager.
                        TabSelectedListener callback = new TabSelectedListener(this, 1);
                        tabLayout.a(callback);

                        PageChangeCallback mCallback = new PageChangeCallback(this, 2);
                        ((ArrayList) pager.c.b).add(mCallback);

                        // Stored last, so both stay null if any pager lookup throws.
                        this.likeCount = likeCount;
                        this.dislikeCount = dislikeCount;
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                        throw null;
                    }
                }
            }
        }
        // missingId names the first pager view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(baseline.getResources().getResourceName(missingId)));
    }
}
