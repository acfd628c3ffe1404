/*
 * Shows one movie entry. onCreate reads the video id, image URL, title, description and channel
 * from the launching Intent, fills the info card, and plays the video in a WebView through an
 * inline page built on the YouTube iframe API. onCreate also starts a Firestore query on "movies"
 * ordered by published_at, hands its completion to a TaskCompleteHandler, and places an adaptive
 * AppLovin banner. It may show a shared interstitial, driven by a static counter in
 * YoutubeUrlPatterns that lasts across openings. onConfigurationChanged passes each new
 * configuration to applyOrientation, which switches between a player-only layout and the full
 * layout. The activity listens to the banner: a failed load posts a delayed task, and a hidden or
 * failed display reloads the shared interstitial.
 */
package com.prirotec.libangan;


import androidx.core.view.ViewCompat;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import app.widget.TextBinder;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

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
import com.bumptech.glide.RequestManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.FinishOnBackPressed;

import java.util.ArrayList;
import java.util.WeakHashMap;

import util.ViewUtils;

import app.ui.InterstitialAdTimer;
import app.ui.VideoLongClickListener;
import app.ui.VideoChromeClient;
import app.ui.PlayerWebViewClient;
import app.ui.VideoPlayerClickListener;
import app.ui.MoviesPlayerClickListener;
import app.ui.InsetsPaddingListener;
import app.ui.YoutubeUrlPatterns;

import app.feed.VideoListAdapter;

import app.video.TaskCompleteHandler;

import app.databinding.MoviesPlayerBinding;

/**
 * Activity that is also the MaxAdViewAdListener of the banner it creates in onCreate, so the ad
 * callbacks at the end of the class receive that banner's events.
 */
public final class VideoPlayerMovies extends AppCompatActivity implements MaxAdViewAdListener {
    public static final int INITIAL_STATE = 0, INSTANCE = 0;
    /**
     * Set once in onCreate after every required view is found; applyOrientation reads it, so it
     * must only run after onCreate has completed.
     */
    public MoviesPlayerBinding binding;
    /**
     * Assigned from FirebaseFirestore.getInstance() in onCreate, just before the "movies" query is
     * built from it.
     */
    public FirebaseFirestore firestore;
    public VideoListAdapter adapter;
    /**
     * Same WebView as binding.webView; onCreate configures it and loads the inline player page
     * into it.
     */
    public WebView webView;
    public boolean isFullscreen;
    /**
     * Player container height in pixels, read from a dimension resource in onCreate;
     * applyOrientation sets it back when the configuration orientation is 1.
     */
    public int portraitHeight;
    /**
     * Trimmed "videoID" Intent extra. A missing extra passes null to String.valueOf, which yields
     * the text "null", so after onCreate this field holds a string and not a null reference.
     */
    public String videoId;
    public String videoSrc;
    public String imageUrl;
    public String title;
    public String description;
    public String channel;
    /**
     * Raw list, created empty in onCreate just before the Firestore query is started.
     */
    public ArrayList relatedVideos;
    /**
     * Dismissed, if set, each time applyOrientation runs, in every orientation branch.
     */
    public PopupWindow popupWindow;
    public DocumentSnapshot pendingTask;
    public boolean isVisible;
    public boolean isReady;
    public View fullscreenView;
    public final int pageSize = 5;

    /**
     * Builds the binding, sets up the window and the views, fills the info card from the Intent
     * extras, starts the related-videos query, loads the player page, adds the banner and runs the
     * interstitial counter. Each required view is looked up in turn, and the first one that is
     * missing aborts with a NullPointerException.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and without attaching, and it becomes the
        // content view only after every child lookup below has succeeded.
        View inflated = getLayoutInflater().inflate(2131558443, null, false);
        // i always holds the ID of the view being looked up. When a lookup returns null, control
        // falls through every nested block to the throw at the end with i still set. If the back
        // button is missing, for example, i is 2131361967 and the message contains that ID's
        // resource name.
        int i = 2131361841;
        CardView infoCard = (CardView) ViewUtils.findChildView(2131361841, inflated);
        if (infoCard != null) {
            i = 2131361878;
            FrameLayout adContainer = (FrameLayout) ViewUtils.findChildView(2131361878, inflated);
            if (adContainer != null) {
                i = 2131361967;
                ImageView backButton = (ImageView) ViewUtils.findChildView(2131361967, inflated);
                if (backButton != null) {
                    i = 2131362166;
                    RelativeLayout fullscreenContainer = (RelativeLayout) ViewUtils.findChildView(2131362166, inflated);
                    if (fullscreenContainer != null) {
                        i = 2131362167;
                        View adPlaceholder = ViewUtils.findChildView(2131362167, inflated);
                        if (adPlaceholder != null) {
                            i = 2131362334;
                            RelativeLayout contentFrame = (RelativeLayout) ViewUtils.findChildView(2131362334, inflated);
                            if (contentFrame != null) {
                                i = 2131362365;
                                ImageView moreButton = (ImageView) ViewUtils.findChildView(2131362365, inflated);
                                if (moreButton != null) {
                                    i = 2131362386;
                                    TextView categoryView = (TextView) ViewUtils.findChildView(2131362386, inflated);
                                    if (categoryView != null) {
                                        i = 2131362388;
                                        TextView descriptionView = (TextView) ViewUtils.findChildView(2131362388, inflated);
                                        if (descriptionView != null) {
                                            i = 2131362390;
                                            TextView extraText = (TextView) ViewUtils.findChildView(2131362390, inflated);
                                            if (extraText != null) {
                                                i = 2131362391;
                                                ImageView thumbnailView = (ImageView) ViewUtils.findChildView(2131362391, inflated);
                                                if (thumbnailView != null) {
                                                    i = 2131362392;
                                                    TextView channelText = (TextView) ViewUtils.findChildView(2131362392, inflated);
                                                    if (channelText != null) {
                                                        i = 2131362404;
                                                        ProgressBar loadingIndicator = (ProgressBar) ViewUtils.findChildView(2131362404, inflated);
                                                        if (loadingIndicator != null) {
                                                            i = 2131362416;
                                                            RecyclerView relatedList = (RecyclerView) ViewUtils.findChildView(2131362416, inflated);
                                                            if (relatedList != null) {
                                                                i = 2131362467;
                                                                // The inflated root is cast before the shimmer
                                                                // lookup. A root of any other type throws
                                                                // ClassCastException here instead of reaching the
                                                                // missing-view message.
                                                                androidx.constraintlayout.widget.ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) inflated;
                                                                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewUtils.findChildView(2131362467, inflated);
                                                                                                            if (shimmer != null) {
                                                                                                                i = 2131362600;
                                                                                                                LinearLayout contentLayout = (LinearLayout) ViewUtils.findChildView(2131362600, inflated);
                                                                                                                if (contentLayout != null) {
                                                                                                                    i = 2131362616;
                                                                                                                    WebView playerWebView = (WebView) ViewUtils.findChildView(2131362616, inflated);
                                                                                                                    if (playerWebView != null) {
                                                                                                                        i = 2131362617;
                                                                                                                        androidx.constraintlayout.widget.ConstraintLayout playerContainer = (androidx.constraintlayout.widget.ConstraintLayout) ViewUtils.findChildView(2131362617, inflated);
                                                                                                                        if (playerContainer != null) {
                                                                                                                             // Every view found above is passed to the binding in
                                                                                                                             // this fixed order; changing the order would attach
                                                                                                                             // views to the wrong binding fields.
                                                                                                                             binding = new MoviesPlayerBinding((androidx.constraintlayout.widget.ConstraintLayout) inflated, infoCard, adContainer, backButton, fullscreenContainer, adPlaceholder, contentFrame, moreButton, categoryView, descriptionView, thumbnailView, channelText, loadingIndicator, relatedList, shimmer, contentLayout, playerWebView, playerContainer);
                                                                                                                            setContentView(root);
                                                                                                                            // Status bar colour comes from a colour resource,
                                                                                                                            // resolved through ContextCompat so it works on
                                                                                                                            // every API level.
                                                                                                                            getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, 2131099711));
                                                                                                                            View insetsRoot = findViewById(2131362433);
                                                                                                                            InsetsPaddingListener insetsListener = new InsetsPaddingListener(8);
                                                                                                                            // Inset handling is attached to a separate view
                                                                                                                            // found by ID in the content view, not to the
                                                                                                                            // binding root.
                                                                                                                            ViewCompat.setOnApplyWindowInsetsListener(insetsRoot, insetsListener);
                                                                                                                            // On API 30 and later the decor no longer fits
                                                                                                                            // system windows and swiping reveals the bars for a
                                                                                                                            // short time. Older levels set a system UI
                                                                                                                            // visibility flag on the decor view instead.
                                                                                                                            if (Build.VERSION.SDK_INT >= 30) {
                                                                                                                                getWindow().setDecorFitsSystemWindows(false);
                                                                                                                                WindowInsetsController insetsController = getWindow().getInsetsController();
                                                                                                                                if (insetsController != null) {
                                                                                                                                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                getWindow().getDecorView().setSystemUiVisibility(8192);
                                                                                                                            }
                                                                                                                            this.firestore = FirebaseFirestore.getInstance();
                                                                                                                            webView = binding.webView;
                                                                                                                            this.portraitHeight = getResources().getDimensionPixelSize(2131166059);
                                                                                                                            // Each extra is trimmed of surrounding whitespace;
                                                                                                                            // none of these values can be null afterwards,
                                                                                                                            // because String.valueOf turns a missing extra into
                                                                                                                            // "null".
                                                                                                                            this.videoId = StringsKt.trim(String.valueOf(getIntent().getStringExtra("videoID"))).toString();
                                                                                                                            this.videoSrc = StringsKt.trim(String.valueOf(getIntent().getStringExtra("videoSrc"))).toString();
                                                                                                                            this.imageUrl = StringsKt.trim(String.valueOf(getIntent().getStringExtra("imageUrl"))).toString();
                                                                                                                            this.title = StringsKt.trim(String.valueOf(getIntent().getStringExtra("title"))).toString();
                                                                                                                            this.description = StringsKt.trim(String.valueOf(getIntent().getStringExtra("description"))).toString();
                                                                                                                            this.channel = StringsKt.trim(String.valueOf(getIntent().getStringExtra("channel"))).toString();
                                                                                                                            // Glide is tied to the application context, so the
                                                                                                                            // thumbnail request is not bound to this activity's
                                                                                                                            // lifecycle.
                                                                                                                            RequestManager load = Glide.with(getApplicationContext());
                                                                                                                            String imageUrl = this.imageUrl;
                                                                                                                            // A null imageUrl calls the helper with the field
                                                                                                                            // name and then throws; throw null raises a
                                                                                                                            // NullPointerException. Every similar check below
                                                                                                                            // follows the same pattern.
                                                                                                                            if (imageUrl == null) {
                                                                                                                                W4.h.l("imageUrl");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                             RequestBuilder target = load.load(imageUrl);
                                                                                                                            target.into(binding.thumbnailView);
                                                                                                                            // The category label is a fixed string and does not
                                                                                                                            // come from the Intent.
                                                                                                                            binding.categoryView.setText("Classic Movie");
                                                                                                                            MoviesPlayerBinding moviesPlayerBinding = binding;
                                                                                                                            String str = this.title;
                                                                                                                            if (str == null) {
                                                                                                                                W4.h.l("title");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            String str2 = this.description;
                                                                                                                            if (str2 == null) {
                                                                                                                                W4.h.l("description");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // The description view shows the text built from the
                                                                                                                            // title, a single space and the description, passed
                                                                                                                            // in that order to the helper.
                                                                                                                            moviesPlayerBinding.descriptionView.setText(com.applovin.impl.adview.E_2.n(str, " ", str2));
                                                                                                                            // The channel text is set here and set again through
                                                                                                                            // TextBinder near the end of onCreate.
                                                                                                                            binding.channelView.setText(this.channel);
                                                                                                                            if (this.title == null) {
                                                                                                                                W4.h.l("title");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            if (this.videoId == null) {
                                                                                                                                W4.h.l("videoID");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // The list is reset before the query starts, so the
                                                                                                                            // completion handler always begins with an empty
                                                                                                                            // list.
                                                                                                                            this.relatedVideos = new ArrayList();
                                                                                                                            FirebaseFirestore firebaseFirestore = this.firestore;
                                                                                                                            if (firebaseFirestore == null) {
                                                                                                                                 W4.h.l("mFirestore");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            // The Query is obtained from the Firestore instance
                                                                                                                            // using the name "movies". The same object is both
                                                                                                                            // given to the handler and used to build the
                                                                                                                            // ordered, limited fetch below.
                                                                                                                            Query moviesCollection = firebaseFirestore.a("movies");
                                                                                                                            // The handler receives this activity, the current
                                                                                                                            // video id, the base query and the value 5, so its
                                                                                                                            // completion logic can refer back to this screen and
                                                                                                                            // to the current video.
                                                                                                                            TaskCompleteHandler taskCompleteHandler = new TaskCompleteHandler(this, this.videoId, moviesCollection, 5);
                                                                                                                            // The fetch asks for at most 10 documents ordered on
                                                                                                                            // published_at and completes asynchronously. The
                                                                                                                            // handler runs after the query finishes, possibly
                                                                                                                            // after onCreate has returned.
                                                                                                                            moviesCollection.orderBy(2, "published_at").limit(10L).fetch(1).addOnCompleteListener(taskCompleteHandler);
                                                                                                                            if (this.videoId == null) {
                                                                                                                                W4.h.l("videoID");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            WebView webView = this.webView;
                                                                                                                            if (webView == null) {
                                                                                                                                W4.h.l("webView");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            WebSettings webSettings = webView.getSettings();
                                                                                                                             // JavaScript must be enabled, because the page
                                                                                                                             // creates the player from the iframe API script.
                                                                                                                             webSettings.setJavaScriptEnabled(true);
                                                                                                                            webSettings.setDomStorageEnabled(true);
                                                                                                                            // A user gesture is required for media playback;
                                                                                                                            // together with autoplay 0 in the page, the video
                                                                                                                            // waits for a tap.
                                                                                                                            webSettings.setMediaPlaybackRequiresUserGesture(true);
                                                                                                                            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                                                                                                                            // Wide viewport and overview mode make the page
                                                                                                                            // honour its own viewport meta tag and fit the
                                                                                                                            // view's width.
                                                                                                                            webSettings.setUseWideViewPort(true);
                                                                                                                            webSettings.setLoadWithOverviewMode(true);
                                                                                                                            WebView webView2 = this.webView;
                                                                                                                            if (webView2 == null) {
                                                                                                                                W4.h.l("webView");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            // A black WebView background matches the black html
                                                                                                                            // and body background in the page.
                                                                                                                            webView2.setBackgroundColor(Color.BLACK);

                                                                                                                            WebView webView3 = this.webView;
                                                                                                                            if (webView3 == null) {
                                                                                                                                W4.h.l("webView");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // A long-click listener is attached, then
                                                                                                                            // long-clicking is turned off on the same view a few
                                                                                                                            // lines below.
                                                                                                                            webView3.setOnLongClickListener(new VideoLongClickListener(2));
                                                                                                                            WebView webView4 = this.webView;
                                                                                                                            if (webView4 == null) {
                                                                                                                                W4.h.l("webView");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            webView4.setOnClickListener(new VideoPlayerClickListener(1));
                                                                                                                            WebView webView5 = this.webView;
                                                                                                                            if (webView5 == null) {
                                                                                                                                W4.h.l("webView");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            webView5.setLongClickable(false);
                                                                                                                            WebView webView6 = this.webView;
                                                                                                                            if (webView6 == null) {
                                                                                                                                W4.h.l("webView");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            // The chrome client and the web view client both
                                                                                                                            // receive this activity and the value 2, so they can
                                                                                                                            // act on the activity while the page runs.
                                                                                                                            VideoChromeClient videoChromeClient = new VideoChromeClient(this, 2);
                                                                                                                            webView6.setWebChromeClient(videoChromeClient);
                                                                                                                            WebView webView7 = this.webView;
                                                                                                                            if (webView7 == null) {
                                                                                                                                W4.h.l("webView");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            PlayerWebViewClient playerWebViewClient = new PlayerWebViewClient(this, 2);
                                                                                                                            webView7.setWebViewClient(playerWebViewClient);

                                                                                                                             // Start of the inline page. The iframe fills the
                                                                                                                             // whole viewport, the body cannot scroll, and the
                                                                                                                             // referrer policy is
                                                                                                                             // strict-origin-when-cross-origin. The API script
                                                                                                                             // calls onYouTubeIframeAPIReady, which builds a
                                                                                                                             // YT.Player inside the player div.
                                                                                                                             StringBuilder stringBuilder = new StringBuilder("\n                <!DOCTYPE html>\n                    <html>\n                    <head>\n                      <meta name=\"referrer\" content=\"strict-origin-when-cross-origin\">\n                      <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n                      <style>\n                        * { margin: 0; padding: 0; box-sizing: border-box; }\n                        html, body { \n                          height: 100vh; \n                          width: 100vw; \n                          overflow: hidden;\n                          background: black;\n                        }\n                        iframe {\n                          position: absolute;\n                          top: 0;\n                          left: 0;\n                          width: 100%;\n                          height: 100%;\n                          border: none;\n                        }\n                      </style>\n                    </head>\n                    <body>\n                      <div id=\"player\"></div>\n            \n                      <script src=\"https://www.youtube.com/iframe_api\"></script>\n                      <script>\n                        function onYouTubeIframeAPIReady() {\n                          new YT.Player('player', {\n                            videoId: '");
                                                                                                                             // The id is escaped before it is placed between
                                                                                                                             // single quotes in the script. An id of abc'x is
                                                                                                                             // written as abc\'x, so the JavaScript string stays
                                                                                                                             // closed at the right place.
                                                                                                                             stringBuilder.append(escapeJsString(this.videoId));
                                                                                                                            // Player options turn off related videos from other
                                                                                                                            // channels (rel 0), ask for modest branding, and
                                                                                                                            // turn off autoplay.
                                                                                                                            stringBuilder.append("',\n                            playerVars: {\n                              'rel': 0,\n                              'modestbranding': 1,\n                              'autoplay': 0\n                            }\n                          });\n                        }\n                      </script>\n                    </body>\n                    </html>\n            ");
                                                                                                                            // trimIndent strips the common leading indentation
                                                                                                                            // and the blank first and last lines of the built
                                                                                                                            // page.
                                                                                                                            String message = StringsKt.trimIndent(stringBuilder.toString());
                                                                                                                             WebView webView8 = this.webView;
                                                                                                                            if (webView8 == null) {
                                                                                                                                W4.h.l("webView");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            // The page is loaded with a fixed https base URL
                                                                                                                            // rather than from a plain data string, so it has a
                                                                                                                            // real https origin for the iframe API and the
                                                                                                                            // referrer policy. No history URL is given.
                                                                                                                            webView8.loadDataWithBaseURL("https://player.example/", message, "text/html", "UTF-8", null);
                                                                                                                            // The banner's ad unit id is read from a string
                                                                                                                            // resource, and this activity receives its
                                                                                                                            // callbacks.
                                                                                                                            MaxAdView maxAdView = new MaxAdView(getString(2131951618), this);
                                                                                                                            maxAdView.setListener(this);
                                                                                                                            // The adaptive banner height is given in dp, so it
                                                                                                                            // is converted to pixels. The layout params use that
                                                                                                                            // pixel height with a width value of -1.
                                                                                                                            AppLovinSdkUtils.Size adaptiveSize = MaxAdFormat.BANNER.getAdaptiveSize(this);
                                                                                                                            int height = AppLovinSdkUtils.dpToPx(this, adaptiveSize.getHeight());
                                                                                                                            FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(-1, height);
                                                                                                                            maxAdView.setLayoutParams(bannerParams);
                                                                                                                            // The adaptive_banner extra parameter is set before
                                                                                                                            // loadAd, so it is part of the first request.
                                                                                                                            maxAdView.setExtraParameter("adaptive_banner", "true");
                                                                                                                            binding.adContainer.addView(maxAdView);
                                                                                                                             maxAdView.loadAd();
                                                                                                                            // Logs the shared counter's value before this
                                                                                                                            // opening changes it.
                                                                                                                            Log.d("CONSOLE", "ADS_COUNTER=" + YoutubeUrlPatterns.maxAttempts);

                                                                                                                            // The interstitial is a static field shared across
                                                                                                                            // openings of this screen; when it is null, the
                                                                                                                            // counter is left unchanged.
                                                                                                                            MaxInterstitialAd interstitialAd = YoutubeUrlPatterns.interstitialAd;

                                                                                                                            if (interstitialAd == null) {
                                                                                                                                binding.adPlaceholder.setVisibility(View.GONE);
                                                                                                                            } else {
                                                                                                                                // The counter goes up on every opening while an
                                                                                                                                // interstitial exists, so with it starting at 0 an
                                                                                                                                // ad is tried on the 1st, 5th, 9th... opening. On a
                                                                                                                                // turn where the ad is not ready, the placeholder is
                                                                                                                                // hidden and the chance is skipped; the next try is
                                                                                                                                // four openings later. On other turns no ad is
                                                                                                                                // tried and the placeholder is hidden as well.
                                                                                                                                if (YoutubeUrlPatterns.maxAttempts % 4 == 0) {
                                                                                                                                     if (interstitialAd.isReady()) {
                                                                                                                                        // Only this path leaves the placeholder's visibility
                                                                                                                                        // as it is. The ready interstitial goes to a timer
                                                                                                                                        // together with the value 2, and the timer is
                                                                                                                                        // started.
                                                                                                                                        InterstitialAdTimer timer = new InterstitialAdTimer(interstitialAd, 2);
                                                                                                                                         timer.start();
                                                                                                                                    } else {
                                                                                                                                        binding.adPlaceholder.setVisibility(View.GONE);
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    binding.adPlaceholder.setVisibility(View.GONE);
                                                                                                                                }
                                                                                                                                // The increment runs after the check, so the value
                                                                                                                                // tested on this opening is the one logged above.
                                                                                                                                YoutubeUrlPatterns.maxAttempts++;
                                                                                                                            }
                                                                                                                             TextView channelView = binding.channelView;
                                                                                                                             String text = this.channel;

                                                                                                                             if (text == null) {
                                                                                                                                W4.h.l("channel");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // The channel text goes to the channel view through
                                                                                                                            // TextBinder after the null check, replacing the
                                                                                                                            // text set earlier.
                                                                                                                            TextBinder.setText(channelView, text);
                                                                                                                            // The back and more buttons share one listener
                                                                                                                            // class, told apart by the index 0 or 1, and each
                                                                                                                            // receives this activity.
                                                                                                                            binding.backButton.setOnClickListener(new MoviesPlayerClickListener(this, 0));
                                                                                                                             binding.moreButton.setOnClickListener(new MoviesPlayerClickListener(this, 1));
                                                                                                                            // The back callback is tied to this activity's
                                                                                                                            // lifecycle, so the dispatcher removes it when the
                                                                                                                            // activity is destroyed.
                                                                                                                            getOnBackPressedDispatcher().addCallback(this, new FinishOnBackPressed(this, 3));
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view lookup returned null. The resource name of the ID still held in
        // i goes into the message.
        String str3 = "Missing required view with ID: ".concat(inflated.getResources().getResourceName(i));
        throw new NullPointerException(str3);
    }

    /**
     * Resizes the player container and shows or hides the other sections to suit the
     * configuration's orientation. Orientation 2 gives the player its full parent height, hides
     * the status bar and hides the info card, content layout, related list and banner. Orientation
     * 1 sets the height back to portraitHeight and shows them all again. Any other value leaves
     * the height and visibility as they are. In every case the params are applied again and any
     * popup is dismissed.
     */
    public final void applyOrientation(Configuration config) {
        androidx.constraintlayout.widget.ConstraintLayout playerContainer = binding.playerContainer;
        // The container's existing params object is changed in place and then passed back to
        // setLayoutParams at the end of the method.
        ViewGroup.LayoutParams layoutParams = playerContainer.getLayoutParams();
        int configOrientation = config.orientation;
        if (configOrientation == 2) {
            // Height -1 is given to the player container, and the sections below are hidden, so
            // the player alone takes the screen.
            layoutParams.height = -1;
            // On API 30 and later the status bar is hidden through the insets controller and
            // swiping shows it for a short time. Older levels set a window flag with the same
            // value as its mask.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars());
                }
                WindowInsetsController insetsController2 = getWindow().getInsetsController();
                if (insetsController2 != null) {
                    insetsController2.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                // The flag and the mask are the same value, so only that one window flag changes.
                getWindow().setFlags(1024, 1024);
            }
            this.binding.infoCard.setVisibility(View.GONE);

            this.binding.contentLayout.setVisibility(View.GONE);

            this.binding.relatedList.setVisibility(View.GONE);

            this.binding.adContainer.setVisibility(View.GONE);
        } else if (configOrientation == 1) {
            // portraitHeight was read in onCreate, so the container gets the same height it had
            // before orientation 2.
            layoutParams.height = this.portraitHeight;
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController3 = getWindow().getInsetsController();
                if (insetsController3 != null) {
                    insetsController3.show(WindowInsets.Type.statusBars());
                }
            } else {
                // Clears the same window flag that the other branch sets on older API levels.
                getWindow().clearFlags(1024);
            }

            this.binding.infoCard.setVisibility(View.VISIBLE);

            this.binding.contentLayout.setVisibility(View.VISIBLE);

            this.binding.relatedList.setVisibility(View.VISIBLE);

            this.binding.adContainer.setVisibility(View.VISIBLE);
        }
        // Setting the params again asks for a new layout; changing the height field alone would
        // not resize the container.
        binding.playerContainer.setLayoutParams(layoutParams);
        // Any open popup is closed on each call, whichever branch ran.
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string in inline HTML.
    private static String escapeJsString(String value) {
        // Backslashes are doubled first, so the backslashes that later steps insert are not
        // doubled again. A < becomes \x3C, so a value containing </script> cannot end the inline
        // script block early.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("<", "\\x3C");
    }

    /**
     * Calls super first, then applies the layout for the new configuration; the binding must
     * already exist, which it does once onCreate has completed.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        W4.h.f(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        applyOrientation(newConfig);
    }
    
    /**
     * Banner load success needs no action here: the view was added to its container before loadAd
     * was called.
     */
    @Override 
    public final void onAdLoaded(MaxAd maxAd) {
        W4.h.f(maxAd, "p0");
    }

    /**
     * On a banner load failure, a task built with the value 4 is posted to the main looper and
     * runs 5000 milliseconds later.
     */
    @Override 
    public final void onAdLoadFailed(String str, MaxError maxError) {
        W4.h.f(str, "p0");
        W4.h.f(maxError, "p1");
        // The Handler is bound to the main looper, so the delayed task runs on the UI thread even
        // if the callback came from another thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new InterstitialRetryRunnable(4), 5000);
    }

    /**
     * When the banner fails to display, the shared interstitial, if any, is asked to load again;
     * the banner itself is not reloaded here.
     */
    @Override 
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        W4.h.f(maxAd, "p0");
        W4.h.f(maxError, "p1");
        // The shared interstitial is read at callback time, so this uses whatever instance
        // YoutubeUrlPatterns holds at that moment.
        MaxInterstitialAd maxInterstitialAd = YoutubeUrlPatterns.interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
        }
    }

    /**
     * Banner clicks need no action here.
     */
    @Override 
    public final void onAdClicked(MaxAd maxAd) {
        W4.h.f(maxAd, "p0");
    }

    /**
     * Banner display needs no action here.
     */
    @Override 
    public final void onAdDisplayed(MaxAd maxAd) {
        W4.h.f(maxAd, "p0");
    }

    /**
     * When the banner reports it is hidden, the shared interstitial, if any, starts a new load, as
     * on a display failure.
     */
    @Override 
    public final void onAdHidden(MaxAd maxAd) {
        W4.h.f(maxAd, "p0");
        MaxInterstitialAd maxInterstitialAd = YoutubeUrlPatterns.interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
        }
    }

    /**
     * Banner expansion needs no action here.
     */
    @Override 
    public final void onAdExpanded(MaxAd maxAd) {
        W4.h.f(maxAd, "p0");
    }

    /**
     * Banner collapse needs no action here.
     */
    @Override 
    public final void onAdCollapsed(MaxAd maxAd) {
        W4.h.f(maxAd, "p0");
    }
}
