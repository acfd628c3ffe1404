/*
 * onCreate reads the intent extras into fields and views, starts the related-list query, builds an
 * HTML page that embeds the YouTube iframe player for videoId, and loads a banner. Rotation is
 * handled in place by onConfigurationChanged, which resizes the player container and hides or
 * restores the sections around it. The activity also listens to its banner: a failed load
 * schedules a retry, while a display failure or a hidden ad reloads the shared interstitial held
 * in YoutubeUrlPatterns, whose static counter decides when that interstitial is tried.
 */
package com.prirotec.libangan;


import androidx.core.view.ViewCompat;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import app.video.TaskCompleteHandler;

import runtime.NullChecks;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import text.StringUtils;
import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;


import app.callbacks.InterstitialRetryRunnable;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.FinishOnBackPressed;

import java.util.ArrayList;

import app.ui.VideoLongClickListener;
import app.ui.YoutubeUrlPatterns;
import app.ui.VideoChromeClient;
import app.ui.PlayerWebViewClient;
import app.ui.VideoPlayerClickListener;
import app.ui.PlayerControlClickListener;
import app.ui.InsetsPaddingListener;
import app.ui.InterstitialAdTimer;

import app.feed.VideoListAdapter;

import databinding.ActivityVideoPlayerBinding;

/**
 * Plays one live YouTube video (a row of the live list) in a WebView page built from intent
 * extras, lists other live videos below it, and shows a banner plus the shared interstitial on
 * some openings. It listens to its own banner's ad events.
 */
public final class VideoPlayerLive
extends AppCompatActivity
implements MaxAdViewAdListener {
    public static final int DEFAULT_VALUE = 0, INSTANCE = 0;
    public ActivityVideoPlayerBinding binding;
    public FirebaseFirestore firestore;
    public VideoListAdapter adapter;
    public WebView webView;
    /**
     * Starts empty in onCreate, before the related query is sent.
     */
    public ArrayList items;
    /**
     * May stay null; updateLayoutForOrientation dismisses it only when it is set.
     */
    public PopupWindow popupWindow;
    public View fullscreenView;
    /** Set when landscape is asked for, and when a related page comes back short. */
    public boolean isFullscreen;
    public DocumentSnapshot pendingTask;
    public final int pageSize = 5;
    /**
     * Player height in pixels for portrait, read from a dimension resource in onCreate and put
     * back whenever the screen returns to portrait.
     */
    public int portraitHeight;

    /**
     * These hold empty text until onCreate replaces them with the trimmed extras.
     */
    public String videoId = "";
    public String imageUrl = "";
    public String title = "";
    public String description = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityVideoPlayerBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.root);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099711));
        ViewCompat.setOnApplyWindowInsetsListener(this.findViewById(2131362433), new InsetsPaddingListener(7));
        // From API 30 the window draws behind the system bars, the insets listener above pads the
        // content, and bars hidden later come back on a swipe. Older versions only ask for dark
        // status bar icons.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            this.getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController controller = this.getWindow().getInsetsController();
            if (controller != null) {
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        this.firestore = FirebaseFirestore.getInstance();
        ActivityVideoPlayerBinding binding = this.binding;
        this.webView = binding.webView;
        // Read before any orientation change, so portrait can be restored to this height after
        // landscape has set MATCH_PARENT.
        this.portraitHeight = this.getResources().getDimensionPixelSize(2131166059);

        // The extras are those a live row sends; a missing one becomes the text "null".
        this.videoId = StringUtils.trim(String.valueOf(this.getIntent().getStringExtra("videoID"))).toString();
        this.imageUrl = StringUtils.trim(String.valueOf(this.getIntent().getStringExtra("imageUrl"))).toString();
        this.title = StringUtils.trim(String.valueOf(this.getIntent().getStringExtra("title"))).toString();
        this.description = StringUtils.trim(String.valueOf(this.getIntent().getStringExtra("description"))).toString();
        String channel = StringUtils.trim(String.valueOf(this.getIntent().getStringExtra("channel"))).toString();
        String publishedAt = StringUtils.trim(String.valueOf(this.getIntent().getStringExtra("publishedAt"))).toString();
        // Glide is given the application context, so the load follows the application lifecycle
        // rather than this activity's.
        Glide.with(this.getApplicationContext()).load(this.imageUrl).into(binding.thumbnailImage);
        binding.titleText.setText(this.title);
        binding.descriptionText.setText(this.description);
        binding.publishedAtText.setText(publishedAt);
        binding.channelText.setText(channel);

        // Other live videos, newest first; the one playing is left out by the handler.
        this.items = new ArrayList();
        // At most ten rows are requested. The handler receives the playing videoId and the base
        // collection query as well as this activity.
        Query liveCollection = this.firestore.a("youtube_live");
        liveCollection.orderBy(2, "published_at").limit(10L).fetch(1).addOnCompleteListener(new TaskCompleteHandler(this, this.videoId, liveCollection, 4));

        WebSettings settings = this.webView.getSettings();
        // The page relies on the iframe API script, so JavaScript must be on; DOM storage is
        // enabled for the embedded player page as well.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Playback needs a tap, which matches 'autoplay': 0 in the page.
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // A wide viewport with overview mode fits the page's width to the WebView.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        this.webView.setBackgroundColor(Color.BLACK);
        this.webView.setOnLongClickListener(new VideoLongClickListener(1));
        this.webView.setOnClickListener(new VideoPlayerClickListener(0));
        // setOnLongClickListener makes the view long-clickable, so this call must come after it to
        // leave long-clicks off.
        this.webView.setLongClickable(false);
        this.webView.setWebChromeClient(new VideoChromeClient(this, 1));
        this.webView.setWebViewClient(new PlayerWebViewClient(this, 1));
        // Same page as VideoPlayerYoutube: the iframe API player on a black page, tap to play.
        String escapedVideoId = this.videoId.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3C");
        // trimIndent strips the common leading whitespace from the template, and the escaped video
        // id is the only value spliced into it.
        String html = StringsKt.trimIndent("\n                <!DOCTYPE html>\n                    <html>\n                    <head>\n                      <meta name=\"referrer\" content=\"strict-origin-when-cross-origin\">\n                      <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n                      <style>\n                        * { margin: 0; padding: 0; box-sizing: border-box; }\n                        html, body { \n                          height: 100vh; \n                          width: 100vw; \n                          overflow: hidden;\n                          background: black;\n                        }\n                        iframe {\n                          position: absolute;\n                          top: 0;\n                          left: 0;\n                          width: 100%;\n                          height: 100%;\n                          border: none;\n                        }\n                      </style>\n                    </head>\n                    <body>\n                      <div id=\"player\"></div>\n            \n                      <script src=\"https://www.youtube.com/iframe_api\"></script>\n                      <script>\n                        function onYouTubeIframeAPIReady() {\n                          new YT.Player('player', {\n                            videoId: '"
                + escapedVideoId
                + "',\n                            playerVars: {\n                              'rel': 0,\n                              'modestbranding': 1,\n                              'autoplay': 0\n                            }\n                          });\n                        }\n                      </script>\n                    </body>\n                    </html>\n            ");
        // An https base URL gives the page an origin, which the referrer meta policy then applies
        // to the iframe's requests. The data is read as UTF-8 text/html.
        this.webView.loadDataWithBaseURL("https://video-player.example/", html, "text/html", "UTF-8", null);

        // The banner uses the ad unit from a string resource, and this activity receives its
        // events.
        MaxAdView maxAdView = new MaxAdView(getString(2131951618), this);
        maxAdView.setListener(this);
        // The adaptive banner height comes in dp and is converted to pixels for the full-width
        // layout params.
        int heightPx = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        maxAdView.setExtraParameter("adaptive_banner", "true");
        binding.adContainer.addView(maxAdView);
        maxAdView.loadAd();

        // The shared interstitial is tried on every fourth opening of a player, as in the others.
        MaxInterstitialAd interstitialAd = YoutubeUrlPatterns.interstitialAd;
        // With no interstitial the overlay is hidden and the counter is left alone.
        if (interstitialAd == null) {
            binding.adOverlay.setVisibility(View.GONE);
        } else {
            // E.g. with maxAttempts at 0, 4 or 8, a ready ad starts the timer and the overlay
            // stays visible; at 1, 2 or 3 the overlay is hidden. The counter rises on every
            // opening that has an interstitial, even when the ad was not ready.
            if (YoutubeUrlPatterns.maxAttempts % 4 == 0) {
                if (interstitialAd.isReady()) {
                    new InterstitialAdTimer(interstitialAd, 1).start();
                } else {
                    binding.adOverlay.setVisibility(View.GONE);
                }
            } else {
                binding.adOverlay.setVisibility(View.GONE);
            }
            YoutubeUrlPatterns.maxAttempts++;
        }

        // Both control buttons use one listener class, told apart by the second argument.
        binding.primaryButton.setOnClickListener(new PlayerControlClickListener(this, 0));
        binding.optionsButton.setOnClickListener(new PlayerControlClickListener(this, 1));
        // The callback is registered with this activity as its lifecycle owner, so it is removed
        // when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new FinishOnBackPressed(this, 2));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        NullChecks.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // When this is called, the layout is redone in place without recreating the activity, so
        // the WebView and its loaded page are kept.
        updateLayoutForOrientation(configuration);
    }

    /**
     * Landscape makes the player fill its parent and hides the status bar and the sections around
     * it; portrait puts them back. Any open popup closes.
     */
    public final void updateLayoutForOrientation(Configuration configuration) {
        ActivityVideoPlayerBinding binding = this.binding;
        ViewGroup.LayoutParams params = binding.playerContainer.getLayoutParams();
        // Only landscape and portrait are handled. Any other orientation value keeps the current
        // visibilities but still reapplies params and closes the popup.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // From API 30 the status bar is hidden through the insets controller and can be swiped
            // back for a while. Older versions use the full-screen window flag instead.
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    controller.hide(android.view.WindowInsets.Type.statusBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            binding.topBar.setVisibility(View.GONE);
            binding.listSection.setVisibility(View.GONE);
            binding.infoSection.setVisibility(View.GONE);
            binding.adContainer.setVisibility(View.GONE);
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // This undoes landscape: the player returns to portraitHeight, and the sections and
            // banner reappear.
            params.height = this.portraitHeight;
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    controller.show(android.view.WindowInsets.Type.statusBars());
                }
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            binding.topBar.setVisibility(View.VISIBLE);
            binding.listSection.setVisibility(View.VISIBLE);
            binding.infoSection.setVisibility(View.VISIBLE);
            binding.adContainer.setVisibility(View.VISIBLE);
        }
        // params was changed in place, so setting it again makes the container lay out with the
        // new height.
        binding.playerContainer.setLayoutParams(params);
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        NullChecks.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        NullChecks.checkNotNullParameter(adUnitId, "p0");
        NullChecks.checkNotNullParameter(maxError, "p1");
        // A failed banner load posts InterstitialRetryRunnable to the main looper five seconds
        // later.
        new Handler(Looper.getMainLooper()).postDelayed(new InterstitialRetryRunnable(3), 5000L);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        NullChecks.checkNotNullParameter(maxAd, "p0");
        NullChecks.checkNotNullParameter(maxError, "p1");
        MaxInterstitialAd interstitialAd = YoutubeUrlPatterns.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        NullChecks.checkNotNullParameter(maxAd, "p0");
        MaxInterstitialAd interstitialAd = YoutubeUrlPatterns.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    /**
     * The remaining events only check their argument for null and otherwise do nothing.
     */
    @Override
    public final void onAdClicked(MaxAd maxAd) {
        NullChecks.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        NullChecks.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        NullChecks.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        NullChecks.checkNotNullParameter(maxAd, "p0");
    }
}
