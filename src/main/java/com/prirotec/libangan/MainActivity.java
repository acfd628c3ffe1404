/*
 * Builds the app's main screen in onCreate. It inflates and checks the layout, fills a seven-tab
 * pager, and wires the top bar and navigation drawer to MainClickListener instances that are told
 * apart by an integer. It then starts a Firestore read, ad SDK setup, a process-wide lifecycle
 * observer and a uniquely named periodic worker. The drawer header is driven by refreshNavDrawer,
 * which takes the FirebaseUser from the lazily created FirebaseAuth and either shows the login
 * entry through bindNavHeader or requests that user's Firestore document; onResume repeats this.
 * The class is also the ad view listener: it reloads the interstitial kept in a static field of
 * YoutubeUrlPatterns and schedules a delayed retry runnable when a load fails.
 */
package com.prirotec.libangan;


import com.google.firebase.auth.FirebaseUser;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import androidx.core.view.ViewCompat;

import com.google.firebase.firestore.FieldValue;


import androidx.work.PeriodicWorkRequest;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Logger;
import androidx.work.NetworkType;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import binding.MainActivityBinding;

import app.callbacks.CallbackAdapter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.Task;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import binding.NavDrawerBinding;

import androidx.work.impl.model.WorkSpec;
import androidx.work.Constraints;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.NetworkRequestCompat;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.feed.MainPagerAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import listeners.SuccessListener;

import n4.u_2;

import paging.PageChangeCallback;

import factory.LazyFactory;

import tabs.TabSelectedListener;

import app.ui.AccountFailureListener;
import app.ui.ActiveStatusCallback;
import app.ui.AdsBlockedCoroutine;
import app.ui.AppLifecycleObserver;
import app.ui.InsetsPaddingListener;
import app.ui.MainClickListener;
import app.ui.MarkFailureListener;
import app.ui.PlayerItemHandler;
import app.ui.ProfileCheckAction;
import app.ui.ProfileSync;
import app.ui.TaskResultListener;
import app.ui.YoutubeUrlPatterns;

import com.google.firebase.FirebaseApp;

/**
 * Every view and Firestore field below is first assigned in onCreate. Until then they are null,
 * and each guarded read of them ends in a thrown exception rather than a silent no-op.
 */
public final class MainActivity extends AppCompatActivity implements MaxAdViewAdListener {

  public static final int NONE = 0;
  public static final int screenFlag = NONE;

  /**
   * Holds the top-level views built from the inflated layout. The root and the drawerLayout field
   * are the same DrawerLayout object.
   */
  public MainActivityBinding mainBinding;
  public NavDrawerBinding navDrawerBinding;
  public PlayerItemHandler tabPagerBinding;
  public FirebaseFirestore firestore;
  /**
   * Kotlin's lazy runs the LazyFactory once, on the first getValue call from setUserActive or
   * refreshNavDrawer, and returns that same FirebaseAuth instance afterwards.
   */
  public final Lazy authLazy = LazyKt.lazy(new LazyFactory(14));
  public MainPagerAdapter pageAdapter;
  public ViewPager2 viewPager2;
  public TabLayout tabLayout;
  // The one presence observer of the process: each new MainActivity replaces the one before it,
  // so recreated activities neither pile up observers nor stay held by them.
  static AppLifecycleObserver appLifecycleObserver;

  public MainActivity() {
    CoroutineScopeKt.CoroutineScope(new JobImpl(null).plus(Dispatchers.getIO()));
  }

  // ── Update user field in Firestore ───────────────────────────────────────
  public static void setUserActive(MainActivity mainActivity, boolean active) {
    // When the FirebaseUser is null, nothing is written and no listener is attached, so the call
    // is a no-op for a logged-out session.
    FirebaseUser fbUser = ((FirebaseAuth) mainActivity.authLazy.getValue()).f;
    if (fbUser != null) {
      // FieldValue.serverTimestamp leaves lastActive for Firestore to fill in at write time, so
      // the stored time comes from the server rather than from the device clock.
      HashMap<String, Object> updates = MapsKt.hashMapOf(new kotlin.Pair[]{new kotlin.Pair("isActive", Boolean.valueOf(active)), new kotlin.Pair("lastActive", FieldValue.serverTimestamp())});
      FirebaseFirestore firebaseFirestore = mainActivity.firestore;
      // firestore is only set in onCreate, so a call before the activity is created stops at this
      // guard.
      if (firebaseFirestore == null) {
        W4.h.l("mFirestore");
        throw null;
      }
      // The active flag is passed to both ActiveStatusCallback and MarkFailureListener, so each
      // callback knows which state the write was meant to record.
      firebaseFirestore.a("users").n(fbUser.getUid()).f(updates).addOnSuccessListener(new SuccessListener(new ActiveStatusCallback(active), 24)).addOnFailureListener(new MarkFailureListener(active));
    }
  }

  // ── Lifecycle ─────────────────────────────────────────────────────────────
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated with no parent and without attaching. The root is cast to DrawerLayout below, so
    // the layout's root element has to be a DrawerLayout or the cast throws.
    View mainView = getLayoutInflater().inflate(2131558434, null, false);
    // The results are dropped, but the lookups still make onCreate fail fast when these children
    // are missing from the layout.
    requireView(mainView, 2131361840);
    requireView(mainView, 2131361932);
    ImageView chatIcon = requireView(mainView, 2131362030);
    ImageView shareIcon = requireView(mainView, 2131362031);
    Button button = requireView(mainView, 2131362106);
    DrawerLayout drawerLayout = (DrawerLayout) mainView;
    ImageView menuIcon = requireView(mainView, 2131362268);
    CardView cardView = requireView(mainView, 2131362329);
    ImageView imageView = requireView(mainView, 2131362330);
    ImageView refreshIcon = requireView(mainView, 2131362448);
    requireView(mainView, R.id.container);
    CardView searchCard = requireView(mainView, 2131362582);
    Button searchButton = requireView(mainView, 2131362583);
    // drawerLayout is passed twice, once as the binding root and once as the drawer handle that
    // toggleDrawer uses.
    MainActivityBinding inflate = new MainActivityBinding(drawerLayout, chatIcon, shareIcon, button, drawerLayout,
        menuIcon, cardView, imageView, refreshIcon, searchCard, searchButton);
    this.mainBinding = inflate;

    // Must come before findViewById on the container below; before setContentView that lookup
    // would search an empty window.
    setContentView(inflate.root);

    // Lock to portrait only and keep screen on
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    // Sets the status bar to teal_700. The branch below then picks the status bar appearance in a
    // way that depends on the API level.
    getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.teal_700));
    View containerView = findViewById(R.id.container);
    // Window insets reaching the container go through this listener, which matters because on API
    // 30 and later the decor no longer fits system windows itself.
    InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener(2);
    ViewCompat.setOnApplyWindowInsetsListener(containerView, insetsPaddingListener);
    // API 30 and later use WindowInsetsController; getInsetsController can return null, and then
    // the appearance is simply left unchanged.
    if (Build.VERSION.SDK_INT >= 30) {
      getWindow().setDecorFitsSystemWindows(false);
      WindowInsetsController insetsController = getWindow().getInsetsController();
      if (insetsController != null) {
        insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
      }
    } else {
      getWindow().getDecorView().setSystemUiVisibility(8192);
    }
    getWindow().addFlags(128);
    // Firebase is initialised before the Firestore instance is taken on the next line and before
    // ProfileSync runs.
    FirebaseApp.initializeApp(this);
    this.firestore = FirebaseFirestore.b();
    // Runs once here. refreshNavDrawer runs it again whenever a FirebaseUser is present, so a
    // signed-in launch triggers it at least twice.
    ProfileSync.syncUserProfile(ProfileSync.INSTANCE);
    if (this.mainBinding == null) {
      W4.h.l("mainBinding");
      throw null;
    }
    // The tab strip and the pager live inside the pagerContainer include, so they are looked up
    // under that view rather than under the root.
    View pagerView = this.mainBinding.root.findViewById(R.id.pagerContainer);
    FrameLayout pagerFrame = requireView(pagerView, 2131361878);
    TabLayout tabs = requireView(pagerView, R.id.tabPlats);
    ViewPager2 pager = requireView(pagerView, R.id.viewPager);
    PlayerItemHandler pagerBinding = new PlayerItemHandler(pagerFrame, tabs, pager);
    this.tabPagerBinding = pagerBinding;

    this.tabLayout = tabs;
    this.viewPager2 = pager;
    androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
    W4.h.e(fragmentManager, "getSupportFragmentManager(...)");
    androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
    W4.h.e(lifecycle, "<get-lifecycle>(...)");
    // The adapter is tied to this activity's fragment manager and lifecycle, so its pages follow
    // the activity's lifecycle.
    this.pageAdapter = new MainPagerAdapter(fragmentManager, lifecycle);
    TabLayout tabLayout = this.tabLayout;
    if (tabLayout == null) {
      W4.h.l("tabLayout");
      throw null;
    }
    // Seven tabs are appended in this order, so Social sits at position 0 and Live at position 6.
    TabLayout.Tab socialTab = tabLayout.newTab();
    socialTab.a("Social");
    tabLayout.b(socialTab);
    TabLayout tabLayout2 = this.tabLayout;
    if (tabLayout2 == null) {
      W4.h.l("tabLayout");
      throw null;
    }
    TabLayout.Tab chatTab = tabLayout2.newTab();
    chatTab.a("Chat");
    tabLayout2.b(chatTab);

    TabLayout tabLayout3 = this.tabLayout;
    if (tabLayout3 == null) {
      W4.h.l("tabLayout");
      throw null;
    }
    TabLayout.Tab radioTab = tabLayout3.newTab();
    radioTab.a("Radio");
    tabLayout3.b(radioTab);

    TabLayout tabLayout4 = this.tabLayout;
    if (tabLayout4 == null) {
      W4.h.l("tabLayout");
      throw null;
    }
    TabLayout.Tab youtubeTab = tabLayout4.newTab();
    youtubeTab.a("Youtube");
    tabLayout4.b(youtubeTab);

    TabLayout tabLayout5 = this.tabLayout;
    if (tabLayout5 == null) {
      W4.h.l("tabLayout");
      throw null;
    }
    TabLayout.Tab otherVideoTab = tabLayout5.newTab();
    otherVideoTab.a("Other Video");
    tabLayout5.b(otherVideoTab);
    TabLayout tabLayout6 = this.tabLayout;
    if (tabLayout6 == null) {
      W4.h.l("tabLayout");
      throw null;
    }
    TabLayout.Tab classicMoviesTab = tabLayout6.newTab();
    classicMoviesTab.a("Classic Movies");
    tabLayout6.b(classicMoviesTab);
    TabLayout tabLayout7 = this.tabLayout;
    if (tabLayout7 == null) {
      W4.h.l("tabLayout");
      throw null;
    }
    TabLayout.Tab liveTab = tabLayout7.newTab();
    liveTab.a("Live");
    tabLayout7.b(liveTab);

    ViewPager2 viewPager22 = this.viewPager2;
    if (viewPager22 == null) {
      W4.h.l("viewPager2");
      throw null;
    }
    MainPagerAdapter adapter = this.pageAdapter;
    if (adapter == null) {
      W4.h.l("pageAdapter");
      throw null;
    }
    // The adapter must be attached before the offscreen limit and callbacks are set, and it is
    // attached only after both fields are assigned.
    viewPager22.setAdapter(adapter);
    ViewPager2 viewPager23 = this.viewPager2;
    if (viewPager23 == null) {
      W4.h.l("viewPager2");
      throw null;
    }
    if (this.pageAdapter == null) {
      W4.h.l("pageAdapter");
      throw null;
    }
    // With seven pages, a limit of 6 on each side keeps every other page inside the retained range
    // from any current position.
    viewPager23.setOffscreenPageLimit(6);

    TabLayout tabLayout8 = this.tabLayout;
    if (tabLayout8 == null) {
      W4.h.l("tabLayout");
      throw null;
    }
    tabLayout8.a(new TabSelectedListener(this, 2));

    ViewPager2 viewPager24 = this.viewPager2;
    if (viewPager24 == null) {
      W4.h.l("viewPager2");
      throw null;
    }
    PageChangeCallback pageChangeCallback = new PageChangeCallback(this, 3);
    ((ArrayList) viewPager24.c.b).add(pageChangeCallback);
    if (this.mainBinding == null) {
      W4.h.l("mainBinding");
      throw null;
    }
    // The integer picks the action. Across this class, indices 0 to 12 are each used on exactly
    // one view: 0 is the menu icon, 1 to 3 and 5 to 8 are drawer rows, 4 is refresh, 9 is login,
    // and 10 to 12 are the top-bar buttons.
    this.mainBinding.menuIcon.setOnClickListener(new MainClickListener(this, 0));

    // The drawer rows are searched under the navDrawer view. The dropped lookups still enforce
    // that those children exist.
    View navView = this.mainBinding.root.findViewById(R.id.navDrawer);
    TextView versionText = requireView(navView, 2131361933);
    LinearLayout loginBtn = requireView(navView, 2131362065);
    TextView userLocation = requireView(navView, 2131362085);
    requireView(navView, 2131362164);
    LinearLayout donationItem = requireView(navView, 2131362265);
    LinearLayout guideItem = requireView(navView, 2131362266);
    LinearLayout profileItem = requireView(navView, 2131362267);
    LinearLayout languageItem = requireView(navView, 2131362269);
    LinearLayout shareItem = requireView(navView, 2131362270);
    LinearLayout settingsItem = requireView(navView, 2131362271);
    LinearLayout departmentsItem = requireView(navView, 2131362272);
    requireView(navView, 2131362408);
    View separator = requireView(navView, 2131362508);
    ShapeableImageView userAvatar = requireView(navView, 2131362588);
    requireView(navView, 2131362594);
    TextView userName = requireView(navView, 2131362597);
    this.navDrawerBinding = new NavDrawerBinding(versionText, loginBtn, userLocation, donationItem, guideItem,
        profileItem, languageItem, shareItem, settingsItem, departmentsItem, separator, userAvatar, userName);

    // Show the current user's profile (or the login entry) in the drawer header.
    refreshNavDrawer();
    if (this.navDrawerBinding == null) {
      W4.h.l("navDrawerBinding");
      throw null;
    }
    // The drawer row listeners are set after refreshNavDrawer, which only touches the header views
    // and the login row.
    this.navDrawerBinding.profileItem.setOnClickListener(new MainClickListener(this, 1));
    this.navDrawerBinding.donationItem.setOnClickListener(new MainClickListener(this, 2));
    this.navDrawerBinding.departmentsItem.setOnClickListener(new MainClickListener(this, 3));
    this.navDrawerBinding.languageItem.setOnClickListener(new MainClickListener(this, 5));
    this.navDrawerBinding.settingsItem.setOnClickListener(new MainClickListener(this, 6));
    this.navDrawerBinding.guideItem.setOnClickListener(new MainClickListener(this, 7));
    this.navDrawerBinding.shareItem.setOnClickListener(new MainClickListener(this, 8));
    // API 33 and later take the PackageInfoFlags overload and older releases the int-flags one.
    // The label shows the fixed text from the catch when the package lookup throws
    // NameNotFoundException.
    try {
      PackageManager packageManager = getPackageManager();
      String packageName = getPackageName();
      PackageInfo packageInfo = Build.VERSION.SDK_INT >= 33 ? packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0)) : packageManager.getPackageInfo(packageName, 0);
      String versionName = packageInfo.versionName;
      this.navDrawerBinding.versionText.setText("Version " + versionName);
    } catch (PackageManager.NameNotFoundException unused) {
      this.navDrawerBinding.versionText.setText("Version 30");
    }
    if (this.mainBinding == null) {
      W4.h.l("mainBinding");
      throw null;
    }
    this.mainBinding.searchButton.setOnClickListener(new MainClickListener(this, 10));
    this.mainBinding.shareIcon.setOnClickListener(new MainClickListener(this, 11));
    this.mainBinding.chatIcon.setOnClickListener(new MainClickListener(this, 12));
    FirebaseFirestore firebaseFirestore = this.firestore;
    if (firebaseFirestore == null) {
      W4.h.l("mFirestore");
      throw null;
    }
    // Single read whose result is handed to TaskResultListener with selector 4 once the task
    // completes, whether it succeeds or fails.
    Task<DocumentSnapshot> announcementTask = firebaseFirestore.a("announcement_v2").n("ofw_libangan").c();
    announcementTask.addOnCompleteListener(new TaskResultListener(this, 4));
    // The mediation provider is set on the shared SDK instance before initializeSdk, whose
    // completion goes to CallbackAdapter.
    AppLovinSdk.getInstance(this).setMediationProvider("max");
    AppLovinSdk.getInstance(this).initializeSdk(new CallbackAdapter(this, 22));
    // Removing the old observer first matters because ProcessLifecycleOwner outlives activities
    // and would otherwise keep calling the previous one.
    if (appLifecycleObserver != null) {
      ProcessLifecycleOwner.get().getLifecycle().removeObserver(appLifecycleObserver);
    }
    appLifecycleObserver = new AppLifecycleObserver(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);

    // Periodic inactivity check: every 15 minutes, only while connected.
    LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
    NetworkType networkType = NetworkType.CONNECTED;
    // Apart from requiring a connected network, every boolean constraint is false and the content
    // trigger set is empty.
    NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
    Set triggers = CollectionsKt.toSet(contentUriTriggers);
    Constraints constraints = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggers);
    TimeUnit repeatIntervalTimeUnit = TimeUnit.MINUTES;
    W4.h.f(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
    PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(1, InactivityCheckWorker.class);
    WorkSpec workSpec = requestBuilder.workSpec;
    // Worked value: 15 minutes gives 900000 ms, which equals the 900000 floor. No warning fires,
    // intervalMillis stays 900000, and the coerceIn below keeps 900000 inside the range 300000 to
    // 900000.
    long periodMillis = repeatIntervalTimeUnit.toMillis(15L);
    long minIntervalMillis = 900000L;
    String logTag = WorkSpec.TAG;
    // These checks clamp a period below 900000 up to 900000 and keep the second stored value
    // between 300000 and the first. A shorter repeat interval passed to toMillis would be raised
    // to 900000 by this code.
    if (periodMillis < 900000L) {
      Logger.get().warning(logTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
    }
    long intervalMillis;
    if (periodMillis < 900000L) {
      intervalMillis = 900000L;
    } else {
      intervalMillis = periodMillis;
    }
    if (periodMillis < 900000L) {
      periodMillis = 900000L;
    }
    if (intervalMillis < 900000L) {
      Logger.get().warning(logTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
    }
    workSpec.h_3 = intervalMillis >= 900000L ? intervalMillis : minIntervalMillis;
    if (periodMillis < 300000L) {
      Logger.get().warning(logTag, "Flex duration lesser than minimum allowed value; Changed to 300000");
    }
    if (periodMillis > workSpec.h_3) {
      Logger.get().warning(logTag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
    }
    workSpec.i = RangesKt.coerceIn(periodMillis, 300000L, workSpec.h_3);
    // Constraints are put on the builder's WorkSpec before build, so the built request carries
    // them.
    requestBuilder.workSpec.constraints = constraints;
    PeriodicWorkRequest workRequest = requestBuilder.build();
    WorkManagerImpl workManager = WorkManagerImpl.getInstance(this);
    // REPLACE under the unique name inactivity_check means each onCreate cancels and re-enqueues
    // the work, so recreating the activity restarts the period instead of adding a second
    // schedule.
    ExistingPeriodicWorkPolicy existingWorkPolicy = ExistingPeriodicWorkPolicy.REPLACE;
    List requests = Collections.singletonList(workRequest);
    new WorkContinuationImpl(workManager, "inactivity_check", existingWorkPolicy, requests).enqueue();
    Log.d("AppLifecycle", "Periodic inactivity check scheduled (15 minutes)");
    // Launched in a fresh IO scope with the default start, so AdsBlockedCoroutine begins at once
    // off the main thread.
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsBlockedCoroutine(this, null));
    MainActivityBinding binding = this.mainBinding;
    if (binding == null) {
      W4.h.l("mainBinding");
      throw null;
    }
    binding.refreshIcon.setOnClickListener(new MainClickListener(this, 4));
  }

  // ── MaxAdViewAdListener callbacks ────────────────────────────────────────
  @Override
  public void onAdClicked(MaxAd ad) {
    W4.h.f(ad, "p0");
  }

  @Override
  public void onAdCollapsed(MaxAd ad) {
    W4.h.f(ad, "p0");
  }

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    // The interstitial lives in a static field of YoutubeUrlPatterns. While that field is null, a
    // display failure does nothing.
    W4.h.f(ad, "p0");
    W4.h.f(error, "p1");
    MaxInterstitialAd interstitialAd = YoutubeUrlPatterns.interstitialAd;
    if (interstitialAd != null) {
      interstitialAd.loadAd();
    }
  }

  @Override
  public void onAdDisplayed(MaxAd ad) {
    W4.h.f(ad, "p0");
  }

  @Override
  public void onAdExpanded(MaxAd ad) {
    W4.h.f(ad, "p0");
  }

  @Override
  public void onAdHidden(MaxAd ad) {
    W4.h.f(ad, "p0");
    // After the ad is hidden, the same static interstitial is asked to load again, so another ad
    // can be ready for its next display.
    MaxInterstitialAd interstitialAd = YoutubeUrlPatterns.interstitialAd;
    if (interstitialAd != null) {
      interstitialAd.loadAd();
    }
  }

  @Override
  public void onAdLoadFailed(String p0, MaxError p1) {
    W4.h.f(p0, "p0");
    W4.h.f(p1, "p1");
    // The retry is posted to the main looper 5000 ms after the failure. A fresh Handler per
    // failure means several failures queue several runnables.
    new Handler(Looper.getMainLooper()).postDelayed(new app.callbacks.InterstitialRetryRunnable(1), 5000L);
  }

  // ── MaxAdViewAdListener ──────────────────────────────────────────────────
  @Override
  public void onAdLoaded(MaxAd ad) {
    W4.h.f(ad, "p0");
  }

  @Override
  public void onResume() {
    // On a normal start onResume follows onCreate, so the header is refreshed twice. The null
    // check keeps a resume without a built drawer binding away from refreshNavDrawer's guards.
    super.onResume();
    if (this.navDrawerBinding != null) {
      refreshNavDrawer();
    }
  }

  // ═════════════════════════════════════════════════════════════════════════
  //  Helpers
  // ═════════════════════════════════════════════════════════════════════════

  public void toggleDrawer() {
    // The branch depends on the drawer view looked up by gravity 8388611: a null lookup or a false
    // result from DrawerLayout.l takes the first branch, and anything else takes the second. Each
    // branch looks the view up again and throws IllegalArgumentException when none exists, so a
    // layout without a drawer at that gravity fails loudly here.
    if (this.mainBinding == null) {
      W4.h.l("mainBinding");
      throw null;
    }
    View drawerView = this.mainBinding.drawerLayout.d(8388611);
    if (drawerView == null ? true : !DrawerLayout.l(drawerView)) {
      MainActivityBinding mainActivityBinding = this.mainBinding;
      DrawerLayout drawerLayout = mainActivityBinding.drawerLayout;
      View drawerView2 = drawerLayout.d(8388611);
      if (drawerView2 != null) {
        drawerLayout.n(drawerView2);
        return;
      }
      throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(8388611));
    }
    MainActivityBinding mainActivityBinding2 = this.mainBinding;
    DrawerLayout drawerLayout2 = mainActivityBinding2.drawerLayout;
    View drawerView3 = drawerLayout2.d(8388611);
    if (drawerView3 != null) {
      drawerLayout2.b(drawerView3);
      return;
    }
    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(8388611));
  }

  /**
   * The two branches mirror each other: the views one branch sets to visibility 0, the other sets
   * to 8, and the reverse, so the header never shows both the user rows and the login row.
   */
  public void bindNavHeader(String name, String email, String photoUrl, boolean isLoggedIn) {
    if (isLoggedIn) {
      if (this.navDrawerBinding == null) {
        W4.h.l("navDrawerBinding");
        throw null;
      }
      this.navDrawerBinding.userName.setVisibility(0);
      this.navDrawerBinding.userName.setText(name);
      this.navDrawerBinding.userLocation.setVisibility(0);
      this.navDrawerBinding.userLocation.setText(email);
      // photoUrl must not be null because length is called on it. An empty string uses the avatar
      // drawable directly, while any other value is handed to Glide for userAvatar.
      if (photoUrl.length() > 0) {
        com.bumptech.glide.Glide.with(this).n(photoUrl).b().g(R.drawable.avatar).C(this.navDrawerBinding.userAvatar);
      } else {
        this.navDrawerBinding.userAvatar.setImageResource(R.drawable.avatar);
      }
      this.navDrawerBinding.loginBtn.setVisibility(8);
    } else {
      Log.d("TAGS", "User not logged in");
      if (this.navDrawerBinding == null) {
        W4.h.l("navDrawerBinding");
        throw null;
      }
      this.navDrawerBinding.userAvatar.setImageResource(R.drawable.avatar);
      this.navDrawerBinding.userName.setVisibility(8);
      this.navDrawerBinding.userLocation.setVisibility(8);
      this.navDrawerBinding.loginBtn.setVisibility(0);
      // The login listener with index 9 is attached only here. refreshNavDrawer removes it when a
      // user is present, so a stale handler is not left on a hidden row.
      this.navDrawerBinding.loginBtn.setOnClickListener(new MainClickListener(this, 9));
    }
  }

  public void refreshNavDrawer() {
    // A null FirebaseUser resets the ProfileSync cache fields, so the next account to sign in does
    // not inherit the previous uid or banned state.
    FirebaseUser fbUser = ((FirebaseAuth) this.authLazy.getValue()).f;
    if (fbUser == null) {
      ProfileSync.cachedUid = null;
      ProfileSync.cachedBanned = null;
      ProfileSync.syncInProgress = false;
      bindNavHeader("", "", "", false);
      return;
    }
    if (this.navDrawerBinding == null) {
      W4.h.l("navDrawerBinding");
      throw null;
    }
    // The login row is hidden and its listener cleared before the document request, so it does not
    // stay tappable while the request is in flight.
    this.navDrawerBinding.loginBtn.setVisibility(8);
    this.navDrawerBinding.loginBtn.setOnClickListener(null);
    String uid = fbUser.getUid();
    W4.h.e(uid, "getUid(...)");
    ProfileSync.syncUserProfile(ProfileSync.INSTANCE);
    FirebaseFirestore firebaseFirestore = this.firestore;
    if (firebaseFirestore == null) {
      W4.h.l("mFirestore");
      throw null;
    }
    // The user's document is requested on every refresh. Success goes to ProfileCheckAction with
    // selector 1, wrapped in SuccessListener, and failure goes to AccountFailureListener.
    Task<DocumentSnapshot> userTask = firebaseFirestore.a("users").n(uid).c();
    ProfileCheckAction profileCheck = new ProfileCheckAction(this, 1);
    W4.h.c(userTask.addOnSuccessListener(new SuccessListener(profileCheck, 26)).addOnFailureListener(new AccountFailureListener(this, 1)));
  }

  // Looks up a required child of an inflated layout and fails the way generated view binding code does.
  @SuppressWarnings("unchecked")
  private static <T extends View> T requireView(View root, int id) {
    View child = u_2.o(id, root);
    if (child == null) {
      // The message names the resource entry of the missing ID, so a layout mismatch points at the
      // exact view.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    // The cast is unchecked because T is erased. A wrong declared type therefore throws
    // ClassCastException at the caller's assignment, not here.
    return (T) child;
  }
}
