package app.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.bumptech.glide.Glide
import com.prirotec.libangan.R
import com.prirotec.libangan.VideoPlayerLive

/**
 * action selects what a click does. Actions 2, 3 and the rest are wired only from the popup built
 * by action 1, and each dismisses p.popupWindow.
 */
class PlayerControlClickListener(private val host: VideoPlayerLive, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val p = host
                p.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                val p = host
                val inflater = p.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Each click builds a new popup and replaces p.popupWindow, so later actions
                // dismiss the newest one.
                val view = inflater.inflate(2131558597, null)
                p.popupWindow = PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
                val optionVoteDown = view.findViewById<LinearLayout>(R.id.option_vote_down)
                optionVoteDown.setOnClickListener(PlayerControlClickListener(p, 2))
                val optionLandscape = view.findViewById<LinearLayout>(R.id.option_landscape)
                optionLandscape.setOnClickListener(PlayerControlClickListener(p, 3))
                val optionWebPlayer = view.findViewById<LinearLayout>(R.id.option_web_player)
                optionWebPlayer.setOnClickListener(PlayerControlClickListener(p, 4))
                val optionReportProblem = view.findViewById<LinearLayout>(R.id.option_report_problem)
                // The report, URL and player-controls options are hidden for the live player.
                optionReportProblem.visibility = View.GONE
                val optionUrl = view.findViewById<LinearLayout>(R.id.option_url)
                optionUrl.visibility = View.GONE
                val optionPlayerControls = view.findViewById<LinearLayout>(R.id.option_player_controls)
                optionPlayerControls.visibility = View.GONE
                p.popupWindow.isFocusable = true
                // The popup is anchored under binding.secondaryButton, shifted 10 px to the right.
                p.popupWindow.showAsDropDown(p.binding.secondaryButton, 10, 0)
            }
            2 -> {
                val p = host
                p.popupWindow.dismiss()
                // An exact, case-sensitive match reloads the current page. A null url never equals
                // videoId, so it falls through to loadUrl.
                if (p.binding.webView.url.equals(p.videoId, ignoreCase = false)) {
                    p.binding.webView.reload()
                } else {
                    p.binding.webView.loadUrl(p.videoId)
                }
                // The overlay shown here is hidden again by PlayerWebViewClient's onPageFinished
                // for type 1.
                p.binding.loadingIndicator.visibility = View.VISIBLE
            }
            3 -> {
                val p = host
                val orientation: Int = p.resources.configuration.orientation
                // In landscape the popup stays open and nothing changes.
                when (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    true -> {
                        p.popupWindow.dismiss()
                        // isFullscreen is set before the orientation request, so it is already
                        // true by the time the new orientation applies.
                        p.isFullscreen = true
                        p.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                    else -> return
                }
            }
            else -> {
                val p = host
                p.popupWindow.dismiss()
                // The image at p.imageUrl is decoded to a bitmap and handed to ShareBitmapCallback
                // with mode 1.
                Glide.with(p).asBitmap().load(p.imageUrl).into(ShareBitmapCallback(p, 1))
            }
        }
    }
}
