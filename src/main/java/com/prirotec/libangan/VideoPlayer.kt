/*
 * Shows one video episode: a WebView player, the title, date, type, parts, view, like and dislike
 * counts taken from Intent extras, a Firestore-backed list area, a banner ad and a paced
 * interstitial ad. onCreate does all the setup in one pass. It builds the binding from the
 * inflated layout, reads the extras into fields and fills the text views. It then starts a query
 * on "latest_feed" whose completion goes to TaskCompleteHandler, configures and loads the WebView,
 * and wires the click, back and ad listeners. Later orientation changes go through
 * applyOrientation. The like, dislike and report writes key on videoId and firestore, so they rely
 * on onCreate having run first. The interstitial counter lives in YoutubeUrlPatterns and is shared
 * by every player instance.
 */
package com.prirotec.libangan

import androidx.core.view.ViewCompat
import com.google.firebase.firestore.DocumentSnapshot
import app.util.DisplayUtils
import app.databinding.PlayerBinding
import app.feed.VideoListAdapter
import app.callbacks.FinishOnBackPressed
import android.view.WindowInsetsController
import app.ui.InsetsPaddingListener
import app.ui.InterstitialAdTimer
import app.ui.PlayerActionListener
import app.ui.PlayerWebViewClient
import app.ui.VideoChromeClient
import app.ui.VideoLongClickListener
import app.ui.YoutubeUrlPatterns
import util.ViewUtils
import app.video.TaskCompleteHandler
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FieldValue
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.launchCatalogDetails
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Because the activity is its own MaxAdViewAdListener, the banner created in onCreate reports its
 * events straight to the callbacks at the bottom of this class. There, failures and hides reload
 * the shared interstitial held by YoutubeUrlPatterns, not the banner itself.
 */
class VideoPlayer : AppCompatActivity(), MaxAdViewAdListener {

    //Layout Controls
    lateinit var binding: PlayerBinding
    /**
     * Nothing in this class assigns it, so applyOrientation checks isInitialized before dismissing
     * it. The property can stay unset for the whole life of the activity without that method
     * throwing.
     */
    lateinit var popupWindow: PopupWindow

    //Firebase
    lateinit var firestore: FirebaseFirestore
    /**
     * onCreate does not assign this lateinit property, so any reader must run after whatever code
     * sets it, or Kotlin throws UninitializedPropertyAccessException on the first read.
     */
    lateinit var document: DocumentSnapshot

    //List and RecyclerView
    lateinit var items: ArrayList<Any>
    /**
     * Like document, this lateinit property is not assigned in onCreate, so it can only be read
     * after other code has set it.
     */
    lateinit var adapter: VideoListAdapter

    //Video properties
    var shareImageUrl = ""
    @JvmField val pageSize = 5
    /**
     * Holds 0 until onCreate reads R.dimen.default_portrait_height as whole pixels, for instance
     * 440 for a 220dp dimension at density 2.0. applyOrientation puts the player back to this
     * height in portrait.
     */
    private var portraitHeight = 0
    /**
     * Used as the Firestore document id by sendReaction and reportEpisode, so those writes target
     * whatever text arrived in the "videoID" extra.
     */
    lateinit var videoId: String
    /**
     * Handed unchanged to WebView.loadUrl in onCreate, so it has to be a URL the WebView can open;
     * nothing here checks its form.
     */
    lateinit var videoSrc: String
    /**
     * Passed to Glide as the thumbnail source; a failed load leaves thumbnailImage as Glide leaves
     * it, without any error reaching this class.
     */
    lateinit var imageUrl: String
    /**
     * Shown as the title text and also given both to the feed query chain and to
     * TaskCompleteHandler. Any change to how it is read or trimmed therefore changes what the
     * query receives as well as what is displayed.
     */
    lateinit var title: String
    lateinit var date: String
    /**
     * Shown in typeText and also handed to DisplayUtils.styleLabel together with that same view,
     * so the label styling depends on this exact text.
     */
    private lateinit var type: String
    private lateinit var parts: String
    /**
     * Only formatted once in onCreate; later changes to this field do not reach viewsText unless
     * the text is set again.
     */
    private var views = 0
    /**
     * Public and mutable; onCreate prints it once into likeCount, so a new value set later shows
     * only if that text view is written again. sendReaction never touches it.
     */
    var liked = 0
    /**
     * Same pattern as liked: set from its extra, printed once into dislikeCount in onCreate.
     */
    var disliked = 0

    //Booleans
    @JvmField var isFullscreen = false
    private var isVideoLoaded = false
    /**
     * Starts false; nothing in this class reads or writes it after construction.
     */
    var isPaused = false

    //WebView surface
    lateinit var webView: WebView
    @JvmField var fullscreenView: View? = null

    /**
     * Each required view is looked up under the inflated root. Only when every lookup succeeds is
     * the binding built and the rest of setup run; the first missing view throws instead. After
     * the binding, the steps go in this order: content view and window styling, reading the
     * Intent, filling the UI, starting the feed query, configuring and loading the WebView,
     * loading the banner, pacing the interstitial, then the click and back listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and attachToRoot false, so the root's layout params are not
        // resolved against a container here. setContentView attaches it later.
        val rootView = layoutInflater.inflate(R.layout.activity_player, null, false)

        // Each level declares its own resourceId, shadowing the one outside it, so the throw that
        // closes each block reports exactly the view that came back null. If likeCount is missing,
        // for example, the throw reached is the one inside the likeButton block, where resourceId
        // is R.id.likeCount.
        val resourceId = R.id.adView
        // The cast is to a nullable type, so a missing view gives null and goes to the matching
        // throw. A view that exists but has another class fails right here with ClassCastException
        // instead.
        val adView = ViewUtils.findChildView(resourceId, rootView) as CardView?
        if (adView != null) {
            val resourceId = R.id.bottomAdFrame
            val bottomAdFrame = ViewUtils.findChildView(resourceId, rootView) as FrameLayout?
            if (bottomAdFrame != null) {
                val resourceId = R.id.foregroundImageView
                val foregroundImageView = ViewUtils.findChildView(
                    resourceId, rootView
                ) as ImageView?
                if (foregroundImageView != null) {
                    val resourceId = R.id.headerContainer
                    val headerContainer = ViewUtils.findChildView(
                        resourceId, rootView
                    ) as LinearLayout?
                    if (headerContainer != null) {
                        val resourceId = R.id.headerTitle
                        val headerTitle = ViewUtils.findChildView(resourceId, rootView) as TextView?
                        if (headerTitle != null) {
                            val resourceId = R.id.headerBackButton
                            val headerBackButton = ViewUtils.findChildView(
                                resourceId, rootView
                            ) as ImageView?
                            if (headerBackButton != null) {
                                val resourceId = R.id.headerFeedButton
                                val headerFeedButton =
                                    ViewUtils.findChildView(resourceId, rootView) as RelativeLayout?
                                if (headerFeedButton != null) {
                                    val resourceId = R.id.divider
                                    val divider = ViewUtils.findChildView(resourceId, rootView) as View?
                                    if (divider != null) {
                                        val resourceId = R.id.likeButton
                                        val likeButton =
                                            ViewUtils.findChildView(resourceId, rootView) as LinearLayout?
                                        if (likeButton != null) {
                                            val resourceId = R.id.likeCount
                                            val likeCount =
                                                ViewUtils.findChildView(resourceId, rootView) as TextView?
                                            if (likeCount != null) {
                                                val resourceId = R.id.loadingAnimation
                                                val loadingAnimation =
                                                    ViewUtils.findChildView(
                                                        resourceId, rootView
                                                    ) as LottieAnimationView?
                                                if (loadingAnimation != null) {
                                                    val resourceId = R.id.likeIcon
                                                    val likeIcon =
                                                        ViewUtils.findChildView(
                                                            resourceId, rootView
                                                        ) as ImageView?
                                                    if (likeIcon != null) {
                                                        val resourceId = R.id.dislikeButton
                                                        val dislikeButton =
                                                            ViewUtils.findChildView(
                                                                resourceId, rootView
                                                            ) as RelativeLayout?
                                                        if (dislikeButton != null) {
                                                            val resourceId = R.id.shareButton
                                                            val shareButton =
                                                                ViewUtils.findChildView(
                                                                    resourceId, rootView
                                                                ) as ImageView?
                                                            if (shareButton != null) {
                                                                val resourceId = R.id.viewCount
                                                                val viewCount =
                                                                    ViewUtils.findChildView(
                                                                        resourceId, rootView
                                                                    ) as TextView?
                                                                if (viewCount != null) {
                                                                    val resourceId = R.id.timeAgo
                                                                    val timeAgo =
                                                                        ViewUtils.findChildView(
                                                                            resourceId, rootView
                                                                        ) as TextView?
                                                                    if (timeAgo != null) {
                                                                        val resourceId = R.id.dislikeIcon
                                                                        val dislikeIcon =
                                                                            ViewUtils.findChildView(
                                                                                resourceId, rootView
                                                                            ) as ImageView?
                                                                        if (dislikeIcon != null) {
                                                                            val resourceId = R.id.dateTextView
                                                                            val dateTextView =
                                                                                ViewUtils.findChildView(
                                                                                    resourceId, rootView
                                                                                ) as TextView?
                                                                            if (dateTextView != null) {
                                                                                val resourceId = R.id.typeTextView
                                                                                val typeTextView =
                                                                                    ViewUtils.findChildView(
                                                                                        resourceId, rootView
                                                                                    ) as TextView?
                                                                                if (typeTextView != null) {
                                                                                    val resourceId = R.id.partsTextView
                                                                                    val partsTextView =
                                                                                        ViewUtils.findChildView(
                                                                                            resourceId, rootView
                                                                                        ) as TextView?
                                                                                    if (partsTextView != null) {
                                                                                        val resourceId = R.id.progressBar
                                                                                        val progressBar =
                                                                                            ViewUtils.findChildView(
                                                                                                resourceId, rootView
                                                                                            ) as ProgressBar?
                                                                                        if (progressBar != null) {
                                                                                            // The list of other videos must be present as a
                                                                                            // RecyclerView, or setup stops at the matching
                                                                                            // throw; no adapter is attached to it anywhere in
                                                                                            // onCreate.
                                                                                            val resourceId = R.id.otherVideosRecyclerView
                                                                                            val otherVideosRecyclerView =
                                                                                                ViewUtils.findChildView(
                                                                                                    resourceId, rootView
                                                                                                ) as RecyclerView?
                                                                                            if (otherVideosRecyclerView != null) {
                                                                                                // From here on, rootView is the same object typed as
                                                                                                // ConstraintLayout. If the layout's root has another
                                                                                                // class, this cast throws ClassCastException before
                                                                                                // the remaining lookups run, and the binding
                                                                                                // receives this cast value as its root.
                                                                                                val rootView = rootView as ConstraintLayout
                                                                                                val resourceId = R.id.shimmerLayout
                                                                                                val shimmerLayout =
                                                                                                    ViewUtils.findChildView(
                                                                                                        resourceId, rootView
                                                                                                    ) as ShimmerFrameLayout?
                                                                                                if (shimmerLayout != null) {
                                                                                                    val resourceId =
                                                                                                        R.id.bannerAdFrame
                                                                                                    val bannerAdFrame =
                                                                                                        ViewUtils.findChildView(
                                                                                                            resourceId, rootView
                                                                                                        ) as LinearLayout?
                                                                                                    if (bannerAdFrame != null) {
                                                                                                        val resourceId =
                                                                                                            R.id.videoPlayer
                                                                                                        // The player surface must be a WebView in the
                                                                                                        // layout; the cast to WebView? makes any other view
                                                                                                        // class fail with ClassCastException rather than
                                                                                                        // reach the null check.
                                                                                                        val videoPlayer =
                                                                                                            ViewUtils.findChildView(
                                                                                                                resourceId, rootView
                                                                                                            ) as WebView?
                                                                                                        if (videoPlayer != null) {
                                                                                                            val resourceId =
                                                                                                                R.id.twoButtonLl
                                                                                                            val twoButtonLl =
                                                                                                                ViewUtils.findChildView(
                                                                                                                    resourceId, rootView
                                                                                                                ) as ConstraintLayout?
                                                                                                            if (twoButtonLl != null) {
                                                                                                                // The binding is created only here, after every
                                                                                                                // lookup has passed, so later binding accesses in
                                                                                                                // this class can rely on it being complete. The
                                                                                                                // arguments are positional, so swapping two of the
                                                                                                                // same view type would still compile but wire the
                                                                                                                // wrong views.
                                                                                                                binding =
                                                                                                                    PlayerBinding(
                                                                                                                        rootView,
                                                                                                                        adView,
                                                                                                                        bottomAdFrame,
                                                                                                                        foregroundImageView,
                                                                                                                        headerContainer,
                                                                                                                        headerTitle,
                                                                                                                        headerFeedButton,
                                                                                                                        divider,
                                                                                                                        likeButton,
                                                                                                                        likeCount,
                                                                                                                        loadingAnimation,
                                                                                                                        dislikeButton,
                                                                                                                        shareButton,
                                                                                                                        viewCount,
                                                                                                                        timeAgo,
                                                                                                                        dislikeIcon,
                                                                                                                        dateTextView,
                                                                                                                        typeTextView,
                                                                                                                        partsTextView,
                                                                                                                        progressBar,
                                                                                                                        otherVideosRecyclerView,
                                                                                                                        shimmerLayout,
                                                                                                                        bannerAdFrame,
                                                                                                                        videoPlayer,
                                                                                                                        twoButtonLl
                                                                                                                    )
                                                                                                                // This has to come before findViewById below,
                                                                                                                // because the activity searches only its content
                                                                                                                // view, and rootView becomes that content view only
                                                                                                                // with this call.
                                                                                                                setContentView(
                                                                                                                    rootView
                                                                                                                )
                                                                                                                // Sets the status bar background color; the
                                                                                                                // light-status-bar appearance chosen a few lines
                                                                                                                // below controls the icon color drawn on top of it.
                                                                                                                window.statusBarColor =
                                                                                                                    ContextCompat.getColor(
                                                                                                                        this,
                                                                                                                        R.color.black700
                                                                                                                    )
                                                                                                                // Looked up on the activity after setContentView.
                                                                                                                // Before that call the same lookup would return
                                                                                                                // null, since the activity would have no content to
                                                                                                                // search.
                                                                                                                val id_container_foreground_hero =
                                                                                                                    findViewById<View?>(
                                                                                                                        R.id.container
                                                                                                                    )
                                                                                                                // The listener is built once with the argument shown
                                                                                                                // and attached to the container only, so whatever
                                                                                                                // insets handling it does applies to that subtree
                                                                                                                // and not to the whole root.
                                                                                                                val backgroundInsetsListener: InsetsPaddingListener =
                                                                                                                    InsetsPaddingListener(
                                                                                                                        6
                                                                                                                    )
                                                                                                                // A view holds a single insets listener, so this
                                                                                                                // replaces any listener the container already had.
                                                                                                                ViewCompat.setOnApplyWindowInsetsListener(
                                                                                                                    id_container_foreground_hero,
                                                                                                                    backgroundInsetsListener
                                                                                                                )
                                                                                                                // Picks the window API by platform level: API 30
                                                                                                                // added WindowInsetsController, while older releases
                                                                                                                // only have the systemUiVisibility flags.
                                                                                                                if (Build.VERSION.SDK_INT >= 30) {
                                                                                                                    // With decor fitting turned off, content may draw
                                                                                                                    // under the system bars, so spacing for the bars has
                                                                                                                    // to come from insets handling such as the listener
                                                                                                                    // attached above.
                                                                                                                    window.setDecorFitsSystemWindows(false)
                                                                                                                    val insetsController =
                                                                                                                        this.window.insetsController
                                                                                                                    if (insetsController != null) {
                                                                                                                        // The same flag is passed as both value and mask, so
                                                                                                                        // only the light-status-bar bit is set and the other
                                                                                                                        // appearance bits stay as they were.
                                                                                                                        insetsController.setSystemBarsAppearance(
                                                                                                                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                                                                                                                        )
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // Assigning systemUiVisibility replaces every flag
                                                                                                                    // on the decor view with this single one rather than
                                                                                                                    // adding it to the existing set.
                                                                                                                    @Suppress("DEPRECATION")
                                                                                                                    window.decorView.systemUiVisibility =
                                                                                                                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                                                                                                }
                                                                                                                // Assigned before any query or write. sendReaction,
                                                                                                                // reportEpisode and fetchCategoryTitle all read it,
                                                                                                                // so reaching them before this line throws
                                                                                                                // UninitializedPropertyAccessException.
                                                                                                                this.firestore =
                                                                                                                    FirebaseFirestore.getInstance()
                                                                                                                webView =
                                                                                                                    binding.webView
                                                                                                                // Read once during onCreate. When a configuration
                                                                                                                // change is handled in place through
                                                                                                                // onConfigurationChanged, this value is not read
                                                                                                                // again, so applyOrientation reuses the height from
                                                                                                                // the configuration the activity started in.
                                                                                                                portraitHeight =
                                                                                                                    resources.getDimensionPixelSize(
                                                                                                                        R.dimen.default_portrait_height
                                                                                                                    )
                                                                                                                // getStringExtra gives null for a missing key, and
                                                                                                                // the template turns that into the text "null". An
                                                                                                                // absent extra is therefore stored as "null", never
                                                                                                                // as null or an empty string. trim() only strips
                                                                                                                // surrounding whitespace.
                                                                                                                videoId =
                                                                                                                    intent.getStringExtra(
                                                                                                                        "videoID"
                                                                                                                    )
                                                                                                                        .let { "$it" }
                                                                                                                        .trim()
                                                                                                                videoSrc =
                                                                                                                    intent.getStringExtra(
                                                                                                                        "videoSrc"
                                                                                                                    )
                                                                                                                        .let { "$it" }
                                                                                                                        .trim()
                                                                                                                imageUrl =
                                                                                                                    intent.getStringExtra(
                                                                                                                        "imageUrl"
                                                                                                                    )
                                                                                                                        .let { "$it" }
                                                                                                                        .trim()
                                                                                                                title =
                                                                                                                    intent.getStringExtra(
                                                                                                                        "title"
                                                                                                                    )
                                                                                                                        .let { "$it" }
                                                                                                                        .trim()
                                                                                                                date =
                                                                                                                    intent.getStringExtra(
                                                                                                                        "date"
                                                                                                                    )
                                                                                                                        .let { "$it" }
                                                                                                                        .trim()
                                                                                                                type =
                                                                                                                    intent.getStringExtra(
                                                                                                                        "type"
                                                                                                                    )
                                                                                                                        .let { "$it" }
                                                                                                                        .trim()
                                                                                                                parts =
                                                                                                                    intent.getStringExtra(
                                                                                                                        "parts"
                                                                                                                    )
                                                                                                                        .let { "$it" }
                                                                                                                        .trim()
                                                                                                                // getIntExtra returns the default 0 both when the
                                                                                                                // key is absent and when the extra was stored with
                                                                                                                // another type, such as a Long or a String. In
                                                                                                                // either case the counts show zero.
                                                                                                                views =
                                                                                                                    intent.getIntExtra(
                                                                                                                        "views",
                                                                                                                        0
                                                                                                                    )
                                                                                                                liked =
                                                                                                                    intent.getIntExtra(
                                                                                                                        "liked",
                                                                                                                        0
                                                                                                                    )
                                                                                                                disliked =
                                                                                                                    intent.getIntExtra(
                                                                                                                        "disliked",
                                                                                                                        0
                                                                                                                    )

                                                                                                                // Loading through applicationContext ties the
                                                                                                                // request to the application rather than to this
                                                                                                                // activity, so Glide does not cancel it when the
                                                                                                                // activity is destroyed.
                                                                                                                Glide.with(
                                                                                                                    applicationContext
                                                                                                                )
                                                                                                                    .load(
                                                                                                                        imageUrl
                                                                                                                    )
                                                                                                                    .into(
                                                                                                                        binding.thumbnailImage
                                                                                                                    )
                                                                                                                binding.titleText.text =
                                                                                                                    title
                                                                                                                binding.dateText.text =
                                                                                                                    date
                                                                                                                binding.typeText.text =
                                                                                                                    type
                                                                                                                binding.partsText.text =
                                                                                                                    parts
                                                                                                                // formatViewCount turns the raw count into display
                                                                                                                // text, which is then inserted into the
                                                                                                                // view_count_format string resource. The final
                                                                                                                // wording therefore depends on both.
                                                                                                                binding.viewsText.text =
                                                                                                                    getString(
                                                                                                                        R.string.view_count_format,
                                                                                                                        DisplayUtils.formatViewCount(
                                                                                                                            views
                                                                                                                        )
                                                                                                                    )
                                                                                                                // Locale.US fixes the grouping, so 1234567 likes
                                                                                                                // shows as 1,234,567 on every device whatever the
                                                                                                                // user's locale. toLong is needed because Kotlin
                                                                                                                // does not widen Int to match
                                                                                                                // NumberFormat.format(long).
                                                                                                                binding.likeCount.text =
                                                                                                                    NumberFormat.getNumberInstance(
                                                                                                                        Locale.US
                                                                                                                    )
                                                                                                                        .format(
                                                                                                                            liked.toLong()
                                                                                                                        )
                                                                                                                // Formatted the same way as the like count, so 2500
                                                                                                                // dislikes shows as 2,500.
                                                                                                                binding.dislikeCount.text =
                                                                                                                    NumberFormat.getNumberInstance(
                                                                                                                        Locale.US
                                                                                                                    )
                                                                                                                        .format(
                                                                                                                            disliked.toLong()
                                                                                                                        )
                                                                                                                // Called after typeText already holds type, so the
                                                                                                                // styling sees the text it is styling.
                                                                                                                DisplayUtils.styleLabel(
                                                                                                                    binding.typeText,
                                                                                                                    type
                                                                                                                )
                                                                                                                // A new list on every onCreate, so a recreated
                                                                                                                // activity starts with no entries before the query
                                                                                                                // handler runs.
                                                                                                                items =
                                                                                                                    ArrayList<Any>()
                                                                                                                // The query value is kept in its own variable
                                                                                                                // because TaskCompleteHandler receives it along with
                                                                                                                // this activity, the title and the number 3. The
                                                                                                                // call chain built from it is what ends in the Task
                                                                                                                // whose completion that handler receives.
                                                                                                                val query =
                                                                                                                    firestore.a(
                                                                                                                        "latest_feed"
                                                                                                                    )
                                                                                                                // addOnCompleteListener without an Activity or
                                                                                                                // Executor argument delivers the completion on the
                                                                                                                // main thread. The handler is called whether the
                                                                                                                // Task succeeded or failed, so it has to check the
                                                                                                                // outcome itself.
                                                                                                                query
                                                                                                                    .j(
                                                                                                                        title,
                                                                                                                        "title"
                                                                                                                    )
                                                                                                                    .e(
                                                                                                                        2,
                                                                                                                        "timestamp"
                                                                                                                    )
                                                                                                                    .d(
                                                                                                                        6.toLong()
                                                                                                                    )
                                                                                                                    .c(1)
                                                                                                                    .addOnCompleteListener(
                                                                                                                        TaskCompleteHandler(
                                                                                                                            this,
                                                                                                                            query,
                                                                                                                            title,
                                                                                                                            3
                                                                                                                        )
                                                                                                                    )
                                                                                                                // JavaScript and DOM storage are switched on before
                                                                                                                // loadUrl, so the first page already runs with them.
                                                                                                                webView.settings.javaScriptEnabled =
                                                                                                                    true
                                                                                                                webView.settings.domStorageEnabled =
                                                                                                                    true
                                                                                                                // With the user-gesture requirement turned off,
                                                                                                                // media in the page can start playing without a tap.
                                                                                                                webView.settings.mediaPlaybackRequiresUserGesture =
                                                                                                                    false
                                                                                                                // A black background shows behind the page while it
                                                                                                                // loads, instead of the default white.
                                                                                                                webView.setBackgroundColor(
                                                                                                                    Color.BLACK
                                                                                                                )
                                                                                                                // setOnLongClickListener also makes the view
                                                                                                                // long-clickable, so the isLongClickable = false on
                                                                                                                // the next step has to come after it to take effect.
                                                                                                                webView.setOnLongClickListener(
                                                                                                                    VideoLongClickListener(0)
                                                                                                                )
                                                                                                                webView.isLongClickable =
                                                                                                                    false
                                                                                                                // Both clients receive this activity and are
                                                                                                                // installed before loadUrl, so the first load
                                                                                                                // already runs through them.
                                                                                                                webView.webChromeClient =
                                                                                                                    VideoChromeClient(
                                                                                                                        this,
                                                                                                                        0
                                                                                                                    )
                                                                                                                webView.webViewClient =
                                                                                                                    PlayerWebViewClient(
                                                                                                                        this,
                                                                                                                        0
                                                                                                                    )
                                                                                                                // Starts loading asynchronously. A missing
                                                                                                                // "videoSrc" extra arrives here as the literal text
                                                                                                                // "null" and is passed on as is.
                                                                                                                webView.loadUrl(
                                                                                                                    videoSrc
                                                                                                                )
                                                                                                                // The banner unit id comes from a string resource,
                                                                                                                // and this activity serves as the context, so the
                                                                                                                // banner lives inside this activity.
                                                                                                                val bannerAd =
                                                                                                                    MaxAdView(
                                                                                                                        getString(
                                                                                                                            R.string.appLovinDiscoveryBannerId
                                                                                                                        ), this
                                                                                                                    )
                                                                                                                // Sends every banner event to this activity's
                                                                                                                // MaxAdViewAdListener callbacks further down.
                                                                                                                bannerAd.setListener(
                                                                                                                    this
                                                                                                                )
                                                                                                                // AppLovin's adaptive banner height is given in dp
                                                                                                                // and converted to pixels for this screen. For
                                                                                                                // instance, 50dp at density 3.0 gives a height of
                                                                                                                // 150.
                                                                                                                val heightPx =
                                                                                                                    AppLovinSdkUtils.dpToPx(
                                                                                                                        this,
                                                                                                                        MaxAdFormat.BANNER.getAdaptiveSize(
                                                                                                                            this
                                                                                                                        ).height
                                                                                                                    )
                                                                                                                // -1 is MATCH_PARENT, so the banner takes the
                                                                                                                // container's full width with the computed pixel
                                                                                                                // height.
                                                                                                                bannerAd.layoutParams =
                                                                                                                    FrameLayout.LayoutParams(
                                                                                                                        -1,
                                                                                                                        heightPx
                                                                                                                    )
                                                                                                                // Set before loadAd, so the very first request
                                                                                                                // already carries the adaptive banner setting.
                                                                                                                bannerAd.setExtraParameter(
                                                                                                                    "adaptive_banner",
                                                                                                                    "true"
                                                                                                                )
                                                                                                                binding.bannerContainer.addView(
                                                                                                                    bannerAd
                                                                                                                )
                                                                                                                // The outcome of this request arrives asynchronously
                                                                                                                // through the listener set above: onAdLoaded or
                                                                                                                // onAdLoadFailed.
                                                                                                                bannerAd.loadAd()
                                                                                                                Log.d(
                                                                                                                    "CONSOLE",
                                                                                                                    "ADS_COUNTER=" + YoutubeUrlPatterns.maxAttempts
                                                                                                                )
                                                                                                                // The interstitial object and its counter are shared
                                                                                                                // through YoutubeUrlPatterns, so the pacing spans
                                                                                                                // every player screen opened during the process, not
                                                                                                                // just this one.
                                                                                                                val ad =
                                                                                                                    YoutubeUrlPatterns.interstitialAd
                                                                                                                // With no interstitial object there is nothing to
                                                                                                                // pace, so the progress bar is hidden at once and
                                                                                                                // the counter does not move.
                                                                                                                if (ad == null) {
                                                                                                                    binding.progressBar.visibility =
                                                                                                                        View.GONE
                                                                                                                } else {
                                                                                                                    // An ad is attempted only when the counter is a
                                                                                                                    // multiple of 4. With the counter at 0 and a ready
                                                                                                                    // ad, InterstitialAdTimer starts; at 1, 2 or 3 this
                                                                                                                    // branch is skipped.
                                                                                                                    if (YoutubeUrlPatterns.maxAttempts % 4 == 0) {
                                                                                                                        if (ad.isReady) {
                                                                                                                            InterstitialAdTimer(
                                                                                                                                ad, 0
                                                                                                                            ).start()
                                                                                                                        } else {
                                                                                                                            // The ad is due but not ready, so the progress bar
                                                                                                                            // is hidden and no timer starts. The counter still
                                                                                                                            // advances below, so the next chance comes four
                                                                                                                            // openings later.
                                                                                                                            binding.progressBar.visibility =
                                                                                                                                View.GONE
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // Counts every opening that has an interstitial
                                                                                                                    // object, whether or not an ad was started. Starting
                                                                                                                    // from 4, an ad is attempted and the counter becomes
                                                                                                                    // 5; openings at 5, 6 and 7 start nothing; the next
                                                                                                                    // attempt comes at 8.
                                                                                                                    YoutubeUrlPatterns.maxAttempts++
                                                                                                                }
                                                                                                                // The four buttons share one listener class, built
                                                                                                                // with this activity and a different integer each: 0
                                                                                                                // for back, 1 for like, 2 for dislike and 3 for
                                                                                                                // share.
                                                                                                                binding.backButton.setOnClickListener(
                                                                                                                    PlayerActionListener(
                                                                                                                        this,
                                                                                                                        0
                                                                                                                    )
                                                                                                                )
                                                                                                                binding.likeButton.setOnClickListener(
                                                                                                                    PlayerActionListener(
                                                                                                                        this,
                                                                                                                        1
                                                                                                                    )
                                                                                                                )
                                                                                                                binding.dislikeButton.setOnClickListener(
                                                                                                                    PlayerActionListener(
                                                                                                                        this,
                                                                                                                        2
                                                                                                                    )
                                                                                                                )
                                                                                                                binding.shareButton.setOnClickListener(
                                                                                                                    PlayerActionListener(
                                                                                                                        this,
                                                                                                                        3
                                                                                                                    )
                                                                                                                )
                                                                                                                // The header title opens that title's catalog page (headerFeedButton is the back button).
                                                                                                                binding.titleText.setOnClickListener {
                                                                                                                    // Running launchCatalogDetails inside a coroutine on
                                                                                                                    // the main dispatcher lets a suspend function be
                                                                                                                    // called from a plain click callback while touching
                                                                                                                    // views on the UI thread.
                                                                                                                    CoroutineScope(Dispatchers.Main).launch { launchCatalogDetails(this@VideoPlayer) }
                                                                                                                }
                                                                                                                // Registered with this activity as its
                                                                                                                // LifecycleOwner, so the callback is active only
                                                                                                                // while the activity is at least started and is
                                                                                                                // removed when it is destroyed.
                                                                                                                onBackPressedDispatcher.addCallback(
                                                                                                                    this,
                                                                                                                    FinishOnBackPressed(
                                                                                                                        this,
                                                                                                                        1
                                                                                                                    )
                                                                                                                )
                                                                                                                // The success path leaves here; every other path
                                                                                                                // through onCreate ends in one of the throws below.
                                                                                                                return
                                                                                                            }
                                                                                                            // Reached when the twoButtonLl lookup returns null;
                                                                                                            // the resourceId in scope here is R.id.twoButtonLl.
                                                                                                            throw NullPointerException(
                                                                                                                "Missing required view with ID: ".plus(
                                                                                                                    rootView.resources.getResourceName(resourceId)
                                                                                                                )
                                                                                                            )
                                                                                                        }
                                                                                                        throw NullPointerException(
                                                                                                            "Missing required view with ID: ".plus(
                                                                                                                rootView.resources.getResourceName(resourceId)
                                                                                                            )
                                                                                                        )
                                                                                                    }
                                                                                                    throw NullPointerException(
                                                                                                        "Missing required view with ID: ".plus(
                                                                                                            rootView.resources.getResourceName(resourceId)
                                                                                                        )
                                                                                                    )
                                                                                                }
                                                                                                throw NullPointerException(
                                                                                                    "Missing required view with ID: ".plus(
                                                                                                        rootView.resources.getResourceName(resourceId)
                                                                                                    )
                                                                                                )
                                                                                            }
                                                                                            throw NullPointerException(
                                                                                                "Missing required view with ID: ".plus(
                                                                                                    rootView.resources.getResourceName(resourceId)
                                                                                                )
                                                                                            )
                                                                                        }
                                                                                        throw NullPointerException(
                                                                                            "Missing required view with ID: ".plus(
                                                                                                rootView.resources.getResourceName(resourceId)
                                                                                            )
                                                                                        )
                                                                                    }
                                                                                    throw NullPointerException(
                                                                                        "Missing required view with ID: ".plus(
                                                                                            rootView.resources.getResourceName(resourceId)
                                                                                        )
                                                                                    )
                                                                                }
                                                                                throw NullPointerException(
                                                                                    "Missing required view with ID: ".plus(
                                                                                        rootView.resources.getResourceName(resourceId)
                                                                                    )
                                                                                )
                                                                            }
                                                                            throw NullPointerException(
                                                                                "Missing required view with ID: ".plus(
                                                                                    rootView.resources.getResourceName(resourceId)
                                                                                )
                                                                            )
                                                                        }
                                                                        throw NullPointerException(
                                                                            "Missing required view with ID: ".plus(
                                                                                rootView.resources.getResourceName(resourceId)
                                                                            )
                                                                        )
                                                                    }
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: ".plus(
                                                                            rootView.resources.getResourceName(resourceId)
                                                                        )
                                                                    )
                                                                }
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: ".plus(
                                                                        rootView.resources.getResourceName(resourceId)
                                                                    )
                                                                )
                                                            }
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ".plus(
                                                                    rootView.resources.getResourceName(resourceId)
                                                                )
                                                            )
                                                        }
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".plus(
                                                                rootView.resources.getResourceName(resourceId)
                                                            )
                                                        )
                                                    }
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            rootView.resources.getResourceName(resourceId)
                                                        )
                                                    )
                                                }
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        rootView.resources.getResourceName(resourceId)
                                                    )
                                                )
                                            }
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    rootView.resources.getResourceName(resourceId)
                                                )
                                            )
                                        }
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                rootView.resources.getResourceName(resourceId)
                                            )
                                        )
                                    }
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            rootView.resources.getResourceName(resourceId)
                                        )
                                    )
                                }
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        rootView.resources.getResourceName(resourceId)
                                    )
                                )
                            }
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    rootView.resources.getResourceName(resourceId)
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources.getResourceName(resourceId)
                            )
                        )
                    }
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(resourceId)
                        )
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(resourceId)
                    )
                )
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(resourceId)
                )
            )
        }
        // Reached when adView is missing; this outermost resourceId is R.id.adView.
        // getResourceName gives the full package:id/entry name for the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(resourceId)
            )
        )
    }

    /**
     * Switches the player between two layouts by editing the container's existing layout params in
     * place and then assigning them back. The assignment at the end is what makes the view request
     * a new layout.
     */
    fun applyOrientation(config: Configuration) {
        val params = binding.playerContainer.layoutParams
        // Only landscape and portrait have branches. Any other value, such as
        // ORIENTATION_UNDEFINED, changes neither height nor visibility, but the params are still
        // reassigned and the popup still dismissed.
        when (config.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Make player fill entire screen
                params.height = ViewGroup.LayoutParams.MATCH_PARENT

                // Fullscreen mode
                if (Build.VERSION.SDK_INT >= 30) {
                    // Hides only the status bars. With BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, a
                    // swipe from the edge shows them for a short time and then they hide again on
                    // their own.
                    window.insetsController?.hide(WindowInsets.Type.statusBars())
                    window.insetsController?.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
                } else {
                    // Before API 30, FLAG_FULLSCREEN is passed as both value and mask, so only
                    // that flag is set and the other window flags stay unchanged.
                    @Suppress("DEPRECATION")
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }

                // Hide UI
                binding.detailsCard.visibility = View.GONE
                // Hiding with GONE removes these views from layout, so the player's MATCH_PARENT
                // height can take the whole screen.
                binding.bottomLayout.visibility = View.GONE
                // The list is hidden along with the rest, so it takes no space while in landscape.
                binding.recyclerView.visibility = View.GONE
                // The banner container is hidden too, but the banner view stays inside it, and no
                // call here pauses or destroys it.
                binding.bannerContainer.visibility = View.GONE
            }
            // Undoes each step of the landscape branch in turn: height, status bars, then the
            // hidden views.
            Configuration.ORIENTATION_PORTRAIT -> {
                // Restore portrait height
                params.height = portraitHeight

                // Exit fullscreen
                if (Build.VERSION.SDK_INT >= 30) {
                    // Shows the status bars again. The swipe behavior set in landscape stays set,
                    // which does not matter while the bars are visible.
                    window.insetsController?.show(WindowInsets.Type.statusBars())
                } else {
                    // Clearing FLAG_FULLSCREEN undoes only the flag set in the landscape branch.
                    @Suppress("DEPRECATION")
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }

                // Show UI
                binding.detailsCard.visibility = View.VISIBLE
                // VISIBLE brings these views back into layout, so the player again shares the
                // screen at its portrait height.
                binding.bottomLayout.visibility = View.VISIBLE
                // Both the list and the banner container return to layout together with the
                // details.
                binding.recyclerView.visibility = View.VISIBLE
                // The banner container is shown again; the banner inside it was never removed, so
                // it reappears without a new load.
                binding.bannerContainer.visibility = View.VISIBLE
            }
        }

        // Apply the updated layout params
        binding.playerContainer.layoutParams = params

        // isInitialized avoids the lateinit exception when no popup was ever created. A popup left
        // open across a rotation is closed whatever the new orientation.
        if (::popupWindow.isInitialized) { popupWindow.dismiss() }
    }

    /**
     * Returns the id of the first document the query yields, or null when the result is empty or
     * the query throws. Because CancellationException is itself an Exception, cancelling the
     * calling coroutine also ends here with null instead of propagating the cancellation.
     */
    private suspend fun fetchCategoryTitle(categoryId: String): String? {
        return try {
            // await suspends until the Task completes and rethrows its failure as an exception,
            // which the catch below turns into null.
            val querySnapshot = firestore.a("category")
                .j(categoryId, "title")
                .c(1)
                .await()

            // Checking isEmpty first returns null directly instead of relying on documents[0]
            // throwing and being caught.
            if (!querySnapshot.isEmpty) {
                // Returns the document id, not any field inside the document.
                querySnapshot.documents[0].id
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Android calls this instead of recreating the activity only for configuration changes the
     * activity declares it handles. For those changes, the layout switch in applyOrientation is
     * the only adjustment made.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig)
    }

    /**
     * Nothing is needed here: the banner view already sits in its container and shows the loaded
     * ad itself.
     */
    override fun onAdLoaded(ad: MaxAd) {

    }

    /**
     * A failed banner load schedules a reload of the shared interstitial, not of the banner, after
     * 5000 milliseconds on the main looper. If interstitialAd is null when the delay ends, the ?.
     * call does nothing.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Handler(Looper.getMainLooper()).postDelayed({
            YoutubeUrlPatterns.interstitialAd?.loadAd()
        }, 5000)
    }

    override fun onAdDisplayed(ad: MaxAd) {

    }

    /**
     * When an ad is hidden, the shared interstitial starts loading again at once, so a fresh one
     * can be ready for the next paced attempt.
     */
    override fun onAdHidden(ad: MaxAd) {
        YoutubeUrlPatterns.interstitialAd?.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {

    }

    /**
     * A failed display triggers the same immediate interstitial reload as onAdHidden.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        YoutubeUrlPatterns.interstitialAd?.loadAd()
    }

    override fun onAdExpanded(ad: MaxAd) {

    }

    override fun onAdCollapsed(ad: MaxAd) {

    }

    /**
     * The collection this player's episodes live in; page loads count views there.
     */
    val feedCollection = "latest_feed"

    /**
     * Adds one to the given counter ("liked" or "disliked") of this episode's document.
     */
    fun sendReaction(field: String) {
        // FieldValue.increment is applied by the server, so taps from many devices at once all
        // count; a liked value of 41 becomes 42. update fails when the document does not exist.
        // The returned Task is dropped here, so the caller learns nothing of success or failure,
        // and the local liked and disliked fields stay as they were.
        firestore.collection(feedCollection).document(videoId).update(field, FieldValue.increment(1L))
    }

    /**
     * Counts a problem report on this episode's document.
     */
    fun reportEpisode() {
        // Increments "reports" on the same document that sendReaction writes to. If the field is
        // absent, the server treats it as 0, so the first report stores 1.
        firestore.collection(feedCollection).document(videoId).update("reports", FieldValue.increment(1L))
    }

    /**
     * Members reachable without an instance: a fixed span value and a static entry point to the
     * private category lookup.
     */
    companion object {
        /**
         * A compile-time constant of 0, inlined into any code that reads it.
         */
        const val defaultSpan = 0

        @JvmStatic
        suspend fun fetchCategoryTitle(player: VideoPlayer, categoryId: String): String? =
            player.fetchCategoryTitle(categoryId)
    }
}
