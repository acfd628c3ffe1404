/*
 * Handles clicks on the movie player screen, choosing what to do by the action code fixed at
 * construction. Code 0 goes back. Code 1 builds the options popup, stores it on the activity and
 * gives its quality, screen-mode and share rows new listeners with codes 2, 3 and 4. Code 2 and
 * any code above 3 dismiss that stored popup, as does code 3 in portrait, so they act on the popup
 * from an earlier code 1 click.
 */
package app.ui

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.prirotec.libangan.R
import com.prirotec.libangan.VideoPlayerMovies

class MoviesPlayerClickListener(val activity: VideoPlayerMovies, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view: View = inflater.inflate(R.layout.native_player_options,null)
                activity.popupWindow = PopupWindow(view, ConstraintLayout.LayoutParams.WRAP_CONTENT,ConstraintLayout.LayoutParams.WRAP_CONTENT,true)
                view.findViewById<LinearLayout>(R.id.quality).setOnClickListener(MoviesPlayerClickListener(activity,2))
                view.findViewById<LinearLayout>(R.id.screen_mode).setOnClickListener(MoviesPlayerClickListener(activity,3))
                view.findViewById<LinearLayout>(R.id.share).setOnClickListener(MoviesPlayerClickListener(activity,4))
                // Caption, speed and picture-in-picture rows are hidden here, so only quality,
                // screen mode and share can be picked.
                view.findViewById<LinearLayout>(R.id.caption).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.speed).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.pip).visibility = View.GONE
                activity.popupWindow.isFocusable = true
                // Anchored below the options button and shifted 10 pixels to the right.
                activity.popupWindow.showAsDropDown(activity.binding.optionsButton, 10, 0)
            }
            2 -> {
                activity.popupWindow.dismiss()
                // If the page already shows the source it is refreshed; otherwise, or before any
                // page has committed (no address yet), the source is loaded.
                if (activity.binding.webView.url?.contains(activity.videoSrc) == true) { activity.binding.webView.reload() } else { activity.binding.webView.loadUrl(activity.videoSrc) }
                // The loading indicator is shown on both the reload and the load paths.
                activity.binding.loadingIndicator.visibility = View.VISIBLE
            }
            3 -> {
                // In landscape the click does nothing and the popup stays open.
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity.popupWindow.dismiss()
                    activity.isReady = true
                    activity.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
                }
            }
            else -> {
                activity.popupWindow.dismiss()
                // Reached by code 4 (the share row) or any unhandled code: Glide loads imageUrl as
                // a bitmap and hands it to ShareBitmapCallback with code 2.
                Glide.with(activity).asBitmap().load(activity.imageUrl).into(ShareBitmapCallback(activity,2))
            }
        }
    }

}
