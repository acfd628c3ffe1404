/*
 * WebChromeClient that moves a WebView's fullscreen view into the host player activity and back.
 * The mode picks which of four activity types the host is cast to, and each branch runs the same
 * steps against that activity's binding. Showing stores the view in the activity's fullscreenView,
 * hides the content frame, adds the view to fullscreenContainer and hides the status bar; hiding
 * undoes those steps. onShowCustomView must run before onHideCustomView, since the hide path
 * removes whatever fullscreenView holds.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.prirotec.libangan.VideoPlayer;
import com.prirotec.libangan.VideoPlayerLive;
import com.prirotec.libangan.VideoPlayerMovies;
import com.prirotec.libangan.VideoPlayerYoutube;
import databinding.ActivityVideoPlayerBinding;
import app.databinding.MoviesPlayerBinding;
import app.databinding.PlayerBinding;
import androidx.appcompat.app.AppCompatActivity;

public final class VideoChromeClient extends WebChromeClient {
    // 0: VideoPlayer, 1: VideoPlayerLive, 2: VideoPlayerMovies, otherwise VideoPlayerYoutube
    public final int mode;
    /**
     * Must be an instance of the activity class the mode names, because each branch casts it; a
     * mismatch throws ClassCastException on the first fullscreen event.
     */
    public final AppCompatActivity host;

    public VideoChromeClient(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    /**
     * WebView calls this when page content asks to go fullscreen; every branch calls super first.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        int mode = this.mode;
        Object host = this.host;
        switch (mode) {
            case 0:
                super.onShowCustomView(view, callback);
                // Only FrameLayout views are moved into the activity; any other view gets just the
                // super call, and fullscreenView keeps its earlier value.
                if (view instanceof FrameLayout) {
                    VideoPlayer player = (VideoPlayer) host;
                    // Stored on the activity so onHideCustomView can later remove this same view
                    // from the container.
                    player.fullscreenView = view;
                    PlayerBinding b = player.binding;
                    if (b == null) W4.h.l("binding");
                    // INVISIBLE hides the content frame but keeps its place in the layout.
                    b.contentFrame.setVisibility(View.INVISIBLE);
                    PlayerBinding b2 = player.binding;
                    if (b2 == null) W4.h.l("binding");
                    View fv = player.fullscreenView;
                    if (fv == null) W4.h.l("fullscreenView");
                    // MATCH_PARENT in both directions makes the fullscreen view fill the
                    // container.
                    b2.fullscreenContainer.addView(fv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    PlayerBinding b3 = player.binding;
                    if (b3 == null) W4.h.l("binding");
                    b3.fullscreenContainer.setVisibility(View.VISIBLE);

                    // API 30 and above go through the window's insets controller; older releases
                    // fall back to FLAG_FULLSCREEN on the window.
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowInsetsController insets = player.getWindow().getInsetsController();
                        // getInsetsController may return null, so each use is checked; only status
                        // bars are hidden, and the navigation bar stays.
                        if (insets != null) insets.hide(WindowInsets.Type.statusBars());
                        WindowInsetsController insets2 = player.getWindow().getInsetsController();
                        // With this behaviour a swipe from the edge shows the bars briefly, and
                        // they hide again on their own.
                        if (insets2 != null) insets2.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        // Passing the same value as flag and mask turns on only FLAG_FULLSCREEN
                        // and leaves other window flags as they were.
                        player.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                }
                return;
            // Live player branch: the same steps as mode 0 through ActivityVideoPlayerBinding, the
            // binding type the YouTube branch also uses.
            case 1:
                super.onShowCustomView(view, callback);
                if (view instanceof FrameLayout) {
                    VideoPlayerLive player = (VideoPlayerLive) host;
                    player.fullscreenView = view;
                    ActivityVideoPlayerBinding b = player.binding;
                    if (b == null) W4.h.l("binding");
                    b.contentFrame.setVisibility(View.INVISIBLE);
                    ActivityVideoPlayerBinding b2 = player.binding;
                    if (b2 == null) W4.h.l("binding");
                    View fv = player.fullscreenView;
                    if (fv == null) W4.h.l("fullscreenView");
                    b2.fullscreenContainer.addView(fv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    ActivityVideoPlayerBinding b3 = player.binding;
                    if (b3 == null) W4.h.l("binding");
                    b3.fullscreenContainer.setVisibility(View.VISIBLE);

                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowInsetsController insets = player.getWindow().getInsetsController();
                        if (insets != null) insets.hide(WindowInsets.Type.statusBars());
                        WindowInsetsController insets2 = player.getWindow().getInsetsController();
                        if (insets2 != null) insets2.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        player.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                }
                return;
            // Movies player branch, working on MoviesPlayerBinding's contentFrame and
            // fullscreenContainer.
            case 2:
                super.onShowCustomView(view, callback);
                if (view instanceof FrameLayout) {
                    VideoPlayerMovies player = (VideoPlayerMovies) host;
                    player.fullscreenView = view;
                    MoviesPlayerBinding b = player.binding;
                    if (b == null) W4.h.l("binding");
                    b.contentFrame.setVisibility(View.INVISIBLE);
                    MoviesPlayerBinding b2 = player.binding;
                    if (b2 == null) W4.h.l("binding");
                    View fv = player.fullscreenView;
                    if (fv == null) W4.h.l("fullscreenView");
                    b2.fullscreenContainer.addView(fv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    MoviesPlayerBinding b3 = player.binding;
                    if (b3 == null) W4.h.l("binding");
                    b3.fullscreenContainer.setVisibility(View.VISIBLE);

                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowInsetsController insets = player.getWindow().getInsetsController();
                        if (insets != null) insets.hide(WindowInsets.Type.statusBars());
                        WindowInsetsController insets2 = player.getWindow().getInsetsController();
                        if (insets2 != null) insets2.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        player.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                }
                return;
            // Every mode other than 0, 1 and 2 treats the host as VideoPlayerYoutube.
            default:
                super.onShowCustomView(view, callback);
                if (view instanceof FrameLayout) {
                    VideoPlayerYoutube player = (VideoPlayerYoutube) host;
                    player.fullscreenView = view;
                    ActivityVideoPlayerBinding b = player.binding;
                    if (b == null) W4.h.l("binding");
                    b.contentFrame.setVisibility(View.INVISIBLE);
                    ActivityVideoPlayerBinding b2 = player.binding;
                    if (b2 == null) W4.h.l("binding");
                    View fv = player.fullscreenView;
                    if (fv == null) W4.h.l("fullscreenView");
                    // addView throws IllegalStateException if the view already has a parent, so
                    // the hide path must remove it before a later show can add it again.
                    b2.fullscreenContainer.addView(fv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    ActivityVideoPlayerBinding b3 = player.binding;
                    if (b3 == null) W4.h.l("binding");
                    b3.fullscreenContainer.setVisibility(View.VISIBLE);

                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowInsetsController insets = player.getWindow().getInsetsController();
                        if (insets != null) insets.hide(WindowInsets.Type.statusBars());
                        WindowInsetsController insets2 = player.getWindow().getInsetsController();
                        if (insets2 != null) insets2.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        player.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                }
                return;
        }
    }

    /**
     * WebView calls this when fullscreen ends; after the super call each branch reverses the show
     * steps.
     */
    @Override
    public void onHideCustomView() {
        int mode = this.mode;
        Object host = this.host;
        switch (mode) {
            // No instanceof check guards this path; it works on whatever fullscreenView the last
            // show stored.
            case 0:
                super.onHideCustomView();
                VideoPlayer player = (VideoPlayer) host;
                PlayerBinding b = player.binding;
                if (b == null) W4.h.l("binding");
                // GONE makes the container take no layout space once fullscreen ends.
                b.fullscreenContainer.setVisibility(View.GONE);
                PlayerBinding b2 = player.binding;
                if (b2 == null) W4.h.l("binding");
                View fv = player.fullscreenView;
                if (fv == null) W4.h.l("fullscreenView");
                // Removing the view detaches it from the container, so a later show can add a view
                // without a parent conflict.
                b2.fullscreenContainer.removeView(fv);
                PlayerBinding b3 = player.binding;
                if (b3 == null) W4.h.l("binding");
                // Returns the content frame to VISIBLE, undoing the INVISIBLE set when fullscreen
                // began.
                b3.contentFrame.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController insets = player.getWindow().getInsetsController();
                    // Only the status bars are shown again; the swipe behaviour set on show stays
                    // on the controller.
                    if (insets != null) insets.show(WindowInsets.Type.statusBars());
                } else {
                    // Clears just FLAG_FULLSCREEN, matching the flag set on older releases.
                    player.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                return;
            // Live player: the same teardown on ActivityVideoPlayerBinding.
            case 1:
                super.onHideCustomView();
                VideoPlayerLive player2 = (VideoPlayerLive) host;
                ActivityVideoPlayerBinding b4 = player2.binding;
                if (b4 == null) W4.h.l("binding");
                b4.fullscreenContainer.setVisibility(View.GONE);
                ActivityVideoPlayerBinding b5 = player2.binding;
                if (b5 == null) W4.h.l("binding");
                View fv2 = player2.fullscreenView;
                if (fv2 == null) W4.h.l("fullscreenView");
                b5.fullscreenContainer.removeView(fv2);
                ActivityVideoPlayerBinding b6 = player2.binding;
                if (b6 == null) W4.h.l("binding");
                b6.contentFrame.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController insets = player2.getWindow().getInsetsController();
                    if (insets != null) insets.show(WindowInsets.Type.statusBars());
                } else {
                    player2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                return;
            // Movies player: the same teardown on MoviesPlayerBinding.
            case 2:
                super.onHideCustomView();
                VideoPlayerMovies player3 = (VideoPlayerMovies) host;
                MoviesPlayerBinding b7 = player3.binding;
                if (b7 == null) W4.h.l("binding");
                b7.fullscreenContainer.setVisibility(View.GONE);
                MoviesPlayerBinding b8 = player3.binding;
                if (b8 == null) W4.h.l("binding");
                View fv3 = player3.fullscreenView;
                if (fv3 == null) W4.h.l("fullscreenView");
                b8.fullscreenContainer.removeView(fv3);
                MoviesPlayerBinding b9 = player3.binding;
                if (b9 == null) W4.h.l("binding");
                b9.contentFrame.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController insets = player3.getWindow().getInsetsController();
                    if (insets != null) insets.show(WindowInsets.Type.statusBars());
                } else {
                    player3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                return;
            // Every other mode, cast to VideoPlayerYoutube as in the show path.
            default:
                super.onHideCustomView();
                VideoPlayerYoutube player4 = (VideoPlayerYoutube) host;
                ActivityVideoPlayerBinding b10 = player4.binding;
                if (b10 == null) W4.h.l("binding");
                b10.fullscreenContainer.setVisibility(View.GONE);
                ActivityVideoPlayerBinding b11 = player4.binding;
                if (b11 == null) W4.h.l("binding");
                View fv4 = player4.fullscreenView;
                if (fv4 == null) W4.h.l("fullscreenView");
                b11.fullscreenContainer.removeView(fv4);
                ActivityVideoPlayerBinding b12 = player4.binding;
                if (b12 == null) W4.h.l("binding");
                b12.contentFrame.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController insets = player4.getWindow().getInsetsController();
                    if (insets != null) insets.show(WindowInsets.Type.statusBars());
                } else {
                    player4.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                return;
        }
    }
}
