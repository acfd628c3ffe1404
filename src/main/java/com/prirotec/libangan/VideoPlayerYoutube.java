/*
 * Plays one YouTube video inside a WebView from an inline HTML page that uses the public IFrame
 * API, and shows the thumbnail, title, description, channel and date passed in the launching
 * intent. onCreate does every setup step in turn: view binding and window insets, reading the
 * extras, a Firestore query on the youtube_feed collection, WebView setup and page load, a banner
 * ad, the interstitial decision, button listeners and back handling. The interstitial and its
 * counter live as statics in YoutubeUrlPatterns, so they are shared across every opening of this
 * screen; the ad callbacks here reload that interstitial. Orientation changes go through
 * onConfigurationChanged to updateLayoutForOrientation, which switches between a full-screen
 * player and the portrait layout.
 */
package com.prirotec.libangan;


import androidx.core.view.ViewCompat;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import app.video.TaskCompleteHandler;

import runtime.NullChecks;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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


import app.widget.TextBinder;

import app.callbacks.InterstitialRetryRunnable;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.FinishOnBackPressed;

import java.util.ArrayList;

import app.ui.VideoLongClickListener;
import app.ui.YoutubeUrlPatterns;
import app.ui.VideoChromeClient;
import app.ui.PlayerWebViewClient;
import app.ui.VideoPlayerClickListener;
import app.ui.YoutubePlayerClickListener;
import app.ui.InsetsPaddingListener;
import app.ui.InterstitialAdTimer;

import app.feed.VideoListAdapter;

import databinding.ActivityVideoPlayerBinding;

/**
 * The activity registers itself as the listener of its own banner MaxAdView, so the
 * MaxAdViewAdListener callbacks below are called for that banner.
 */
public final class VideoPlayerYoutube
extends AppCompatActivity
implements MaxAdViewAdListener {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_VALUE = DEFAULT_STATE, INSTANCE = DEFAULT_STATE;
    /**
     * Starts as a new empty list on every onCreate, before the feed query is started, and is
     * passed to the query's completion handler through this activity.
     */
    public ArrayList feedItems;
    public VideoListAdapter adapter;
    public WebView webView;
    public final int pageSize = 5;
    public boolean isFullscreen;
    /**
     * Assigned only in onCreate; every later read checks it and calls
     * NullChecks.throwUninitializedProperty if it is still null.
     */
    public ActivityVideoPlayerBinding binding;
    public boolean started;
    public View fullscreenView;
    /**
     * Never assigned in this class; updateLayoutForOrientation dismisses it when it is non-null.
     */
    public PopupWindow popupWindow;
    public boolean isLastPage;
    public DocumentSnapshot lastDocument;
    public DocumentSnapshot lastSnapshot;
    public FirebaseFirestore firestore;
    /**
     * The trimmed "videoID" extra, spliced into the player page after escaping.
     */
    public String videoId = "";
    /**
     * Pixel height that the player container gets back in portrait; read once in onCreate from a
     * dimension resource.
     */
    public int portraitHeight;

    public String imageUrl = "";
    public String title = "";
    public String description= "";

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        NullChecks.checkNotNullParameter(maxAd, "p0");
        NullChecks.checkNotNullParameter(maxError, "p1");
        // Reloads the shared interstitial, if one exists, so that a later opening whose counter
        // lands on a multiple of 4 can find it ready.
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

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        NullChecks.checkNotNullParameter(adUnitId, "p0");
        NullChecks.checkNotNullParameter(maxError, "p1");
        // Posts an InterstitialRetryRunnable to the main looper, to run 5000 ms later; nothing
        // else happens in this callback.
        new Handler(Looper.getMainLooper()).postDelayed(new InterstitialRetryRunnable(5), 5000L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any findViewById or binding
        // access below.
        this.binding = ActivityVideoPlayerBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.root);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099711));
        View insetsView = this.findViewById(2131362433);
        // The listener is attached to the view found by this id, not to the root of the binding.
        ViewCompat.setOnApplyWindowInsetsListener(insetsView, new InsetsPaddingListener(9));
        // On API 30 and above the window stops fitting system windows and uses the insets
        // controller; older versions set a flag on the decor view instead.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            this.getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController controller = this.getWindow().getInsetsController();
            if (controller != null) {
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            View decorView = this.getWindow().getDecorView();
            decorView.setSystemUiVisibility(8192);
        }
        this.firestore = FirebaseFirestore.getInstance();
        ActivityVideoPlayerBinding binding = this.binding;
        if (binding == null) {
            // If throwUninitializedProperty ever returned, the following throw null would still
            // end the branch with a NullPointerException; each repeated check below follows the
            // same pattern.
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        this.webView = binding.webView;
        // Stored for updateLayoutForOrientation, which restores this height when the device
        // returns to portrait.
        this.portraitHeight = this.getResources().getDimensionPixelSize(2131166059);

        // String.valueOf turns a missing extra into the text "null", so a launch without "videoID"
        // gives the id "null", which is then trimmed and used as is; the same holds for each extra
        // below.
        this.videoId = StringUtils.trim(String.valueOf(this.getIntent().getStringExtra("videoID"))).toString();
        this.imageUrl = StringUtils.trim(String.valueOf(this.getIntent().getStringExtra("imageUrl"))).toString();
        this.title = StringUtils.trim(String.valueOf(this.getIntent().getStringExtra("title"))).toString();
        this.description = StringUtils.trim(String.valueOf(this.getIntent().getStringExtra("description"))).toString();
        String channel = StringUtils.trim(String.valueOf(this.getIntent().getStringExtra("channel"))).toString();
        String publishedAt = StringUtils.trim(String.valueOf(this.getIntent().getStringExtra("publishedAt"))).toString();
        Log.d("TAGS", "currentVideoID: " + this.videoId);
        // Glide is bound to the application context, so this thumbnail request is not tied to the
        // activity's lifecycle.
        RequestBuilder<?> thumbnailRequest = Glide.with(this.getApplicationContext()).load(this.imageUrl);
        binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        thumbnailRequest.into(binding.thumbnailImage);
        binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        binding.titleText.setText(this.title);
        binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        binding.descriptionText.setText(this.description);
        binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        binding.publishedAtText.setText(publishedAt);
        binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        binding.channelText.setText(channel);
        // The title is copied into a local before the query is built, and the same value goes to
        // both the whereEqualTo call and the completion handler.
        String currentTitle = this.title;
        this.feedItems = new ArrayList<>();
        FirebaseFirestore firestore = this.firestore;
        if (firestore == null) {
            NullChecks.throwUninitializedProperty("mFirestore");
            throw null;
        }
        Query feedCollection = firestore.a("youtube_feed");
        // The query chain uses a limit of 6, and the handler gets the collection, the title and
        // the count 6, so it has what it needs to run further queries on the same collection.
        feedCollection.whereEqualTo(currentTitle, "title").orderBy(2, "published_at").limit(6L).startAt(1).addOnCompleteListener(new TaskCompleteHandler(this, feedCollection, currentTitle, 6));

        // The id is copied to a local here and escaped further down before it reaches the HTML.
        String currentVideoId = this.videoId;
        WebView webView = this.webView;
        if (webView == null) {
            NullChecks.throwUninitializedProperty("webView");
            throw null;
        }
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the iframe_api script and the onYouTubeIframeAPIReady callback
        // in the page to run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with 'autoplay': 0 in the page, playback waits for a tap on the player instead
        // of starting by itself.
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setMixedContentMode(0);
        // Wide viewport and overview mode let the page's viewport meta tag and its 100vw and 100vh
        // body size the player to the WebView.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView = this.webView;
        if (webView == null) {
            NullChecks.throwUninitializedProperty("webView");
            throw null;
        }
        webView.setBackgroundColor(-16777216);
        webView = this.webView;
        if (webView == null) {
            NullChecks.throwUninitializedProperty("webView");
            throw null;
        }
        webView.setOnLongClickListener(new VideoLongClickListener(3));
        webView = this.webView;
        if (webView == null) {
            NullChecks.throwUninitializedProperty("webView");
            throw null;
        }
        webView.setOnClickListener(new VideoPlayerClickListener(2));
        webView = this.webView;
        if (webView == null) {
            NullChecks.throwUninitializedProperty("webView");
            throw null;
        }
        webView.setLongClickable(false);
        webView = this.webView;
        if (webView == null) {
            NullChecks.throwUninitializedProperty("webView");
            throw null;
        }
        // Both clients get this activity, so page and full-screen events they handle can reach its
        // fields.
        webView.setWebChromeClient(new VideoChromeClient(this, 3));
        webView = this.webView;
        if (webView == null) {
            NullChecks.throwUninitializedProperty("webView");
            throw null;
        }
        webView.setWebViewClient(new PlayerWebViewClient(this, 3));
        // Escape the id so it cannot break out of the script's string literal
        String escapedVideoId = currentVideoId.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3C");
        // trimIndent strips the shared leading indentation. Once the iframe_api script loads, it
        // calls the global onYouTubeIframeAPIReady, which replaces the div with id player by an
        // iframe that the CSS stretches to cover the whole viewport.
        String html = StringsKt.trimIndent("\n                <!DOCTYPE html>\n                    <html>\n                    <head>\n                      <meta name=\"referrer\" content=\"strict-origin-when-cross-origin\">\n                      <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n                      <style>\n                        * { margin: 0; padding: 0; box-sizing: border-box; }\n                        html, body { \n                          height: 100vh; \n                          width: 100vw; \n                          overflow: hidden;\n                          background: black;\n                        }\n                        iframe {\n                          position: absolute;\n                          top: 0;\n                          left: 0;\n                          width: 100%;\n                          height: 100%;\n                          border: none;\n                        }\n                      </style>\n                    </head>\n                    <body>\n                      <div id=\"player\"></div>\n            \n                      <script src=\"https://www.youtube.com/iframe_api\"></script>\n                      <script>\n                        function onYouTubeIframeAPIReady() {\n                          new YT.Player('player', {\n                            videoId: '"
                + escapedVideoId
                + "',\n                            playerVars: {\n                              'rel': 0,\n                              'modestbranding': 1,\n                              'autoplay': 0\n                            }\n                          });\n                        }\n                      </script>\n                    </body>\n                    </html>\n            ");
        webView = this.webView;
        if (webView == null) {
            NullChecks.throwUninitializedProperty("webView");
            throw null;
        }
        // The page is loaded with an https base URL as its origin, and the null history URL leaves
        // no separate history entry.
        webView.loadDataWithBaseURL("https://video-player.example/", html, "text/html", "UTF-8", null);

        // The banner's ad unit id comes from a string resource, and this activity receives its
        // callbacks.
        final MaxAdView maxAdView = new MaxAdView(getString(2131951618), this);
        maxAdView.setListener(this);

        // The adaptive banner height comes in dp and is converted to pixels, so the view's layout
        // height matches the size requested by the adaptive_banner extra parameter.
        int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight();
        final int heightPx = AppLovinSdkUtils.dpToPx(this, heightDp);
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, heightPx));
        maxAdView.setExtraParameter("adaptive_banner", "true");

        binding = this.binding;
        if (binding != null) {
            // The banner is added to its container before loadAd is called.
            binding.adContainer.addView(maxAdView);
            maxAdView.loadAd();
        } else {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }


        Log.d("CONSOLE", "ADS_COUNTER=" + YoutubeUrlPatterns.maxAttempts);

        // With no shared interstitial, the overlay is hidden right away and the counter is left
        // unchanged.
        MaxInterstitialAd interstitialAd = YoutubeUrlPatterns.interstitialAd;
        if (interstitialAd == null) {
            ActivityVideoPlayerBinding binding5 = this.binding;
            if (binding5 != null) {
                binding5.adOverlay.setVisibility(8); // Hide overlay
            } else {
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            // The counter rises once per opening that finds an interstitial: with values 0, 1, 2,
            // 3, 4 only the openings at 0 and 4 try to show one, and a show needs isReady to be
            // true; otherwise the overlay is hidden.
            if (YoutubeUrlPatterns.maxAttempts % 4 == 0) {
                if (interstitialAd.isReady()) {
                    // Showing is handed to an InterstitialAdTimer, and on this path the overlay is
                    // left visible here.
                    new InterstitialAdTimer(interstitialAd, 3).start();
                } else {
                    ActivityVideoPlayerBinding binding7 = this.binding;
                    if (binding7 != null) {
                        binding7.adOverlay.setVisibility(8); // Hide overlay
                    } else {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
            } else {
                // No interstitial on this opening, so nothing is waited for under the overlay.
                binding.adOverlay.setVisibility(View.GONE); // Hide overlay
            }
            // Runs whether or not the interstitial was shown, so an opening at a multiple of 4
            // with an ad that is not ready still uses up that turn.
            YoutubeUrlPatterns.maxAttempts++;
        }
        ActivityVideoPlayerBinding binding6 = this.binding;

        if (binding6 == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        // Sets the channel text a second time, now through TextBinder rather than directly on the
        // view.
        TextBinder.setText(binding6.channelText, channel);

        binding6 = this.binding;

        if (binding6 == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        binding6.otherPartsLabel.setText("Other Parts");

        binding6 = this.binding;
        if (binding6 == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        // Both buttons use the same listener class with this activity and a different int, 0 for
        // the primary button and 1 for the options button.
        YoutubePlayerClickListener listener = new YoutubePlayerClickListener(this, 0);
        binding6.primaryButton.setOnClickListener(listener);

        binding6 = this.binding;
        if (binding6 == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        YoutubePlayerClickListener secondaryListener = new YoutubePlayerClickListener(this, 1);
        binding6.optionsButton.setOnClickListener(secondaryListener);

        // The callback is registered with this activity as its lifecycle owner, so the dispatcher
        // drops it once the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new FinishOnBackPressed(this, 4));
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        // This and the callbacks that follow only pass their argument to
        // NullChecks.checkNotNullParameter and do nothing else.
        NullChecks.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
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
    public final void onAdLoaded(MaxAd maxAd) {
        NullChecks.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        NullChecks.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // The superclass call runs first; the layout is then rebuilt from the new configuration,
        // not from this.isFullscreen, which this method does not read or set.
        updateLayoutForOrientation(configuration);
    }

    /**
     * Landscape makes the player fill its parent, hides the status bar and every section around
     * it. Portrait restores the portrait height and the sections. Any other orientation changes
     * no visibility, but params are still reapplied and the popup still closes.
     */
    public final void updateLayoutForOrientation(Configuration configuration) {

        ActivityVideoPlayerBinding binding = this.binding;
        ViewGroup.LayoutParams params;


        // Throws via NullChecks if called before onCreate has set the binding.
        if(binding != null){
            params = binding.playerContainer.getLayoutParams();
        }else{
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }

        int orientation = configuration.orientation;

        // Only landscape and portrait change visibility; for any other value the params are
        // written back unchanged and the popup is still closed.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Full screen mode
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                // Android 11+ (API 30+)
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    // Only the status bar is hidden; the navigation bar is left as it is.
                    controller.hide(android.view.WindowInsets.Type.statusBars());
                }

                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    // With this behaviour, a swipe from the edge shows the hidden bars for a
                    // moment without leaving full screen.
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                // Prior to Android 11
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }



            // Hide the top bar
            if(binding != null){
                binding.topBar.setVisibility(View.GONE);
            }else{
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }

            // Hide the views below the player
            if (binding != null) {
                binding.listSection.setVisibility(View.GONE);
            }

            if (binding != null) {
                binding.infoSection.setVisibility(View.GONE);
            }

            if (binding != null) {
                binding.adContainer.setVisibility(View.GONE);
            }


        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait mode
            params.height = portraitHeight; //px

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                // Android 11+ (API 30+)
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    // Shows the status bar again; the swipe behaviour set in landscape is left in
                    // place.
                    controller.show(android.view.WindowInsets.Type.statusBars());
                }
            } else {
                // Prior to Android 11
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            // Show the top bar
            if(binding != null){
                binding.topBar.setVisibility(View.VISIBLE);
            }else{
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }

            // Show the views below the player
            if (binding != null) {
                binding.listSection.setVisibility(View.VISIBLE);
            }

            if (binding != null) {
                binding.infoSection.setVisibility(View.VISIBLE);
            }

            if (binding != null) {
                binding.adContainer.setVisibility(View.VISIBLE);
            }

        }


        // Apply the layout params
        binding.playerContainer.setLayoutParams(params);


        // Close any open popup
        PopupWindow popupWindow = this.popupWindow;

        // Any open popup is closed on every orientation change, whatever the new orientation.
        if(popupWindow != null){
            popupWindow.dismiss();
        }
    }
}
