/*
 * Routes clicks on a video player screen to one of several actions, picked by an integer id fixed
 * when the listener is built. Ids 0 to 2 go back, like or dislike. Id 3 builds a settings popup
 * whose rows get new listeners with ids 4 to 7, which reload, switch to landscape, share an image
 * or report. Every branch reads and writes state on the passed VideoPlayer, such as its binding,
 * counters and popupWindow, and ids 4 to 7 dismiss the popup that id 3 stores there.
 */
package app.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import com.bumptech.glide.Glide
import com.prirotec.libangan.R
import com.prirotec.libangan.VideoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Locale

/**
 * One instance serves one control, and actionId alone selects the branch run in onClick.
 */
class PlayerActionListener(
    val player: VideoPlayer,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(player) {
            when (actionId) {
                // Back is handled through the activity's dispatcher, so any registered back
                // callbacks run too.
                0 -> onBackPressedDispatcher.onBackPressed()
                1 -> {
                    // The request runs on the IO dispatcher in a new scope, and the counter update
                    // below does not wait for it.
                    CoroutineScope(Dispatchers.IO).launch { sendReaction("liked") }
                    // Play the reaction animation only when system animations are enabled
                    if (Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f) != 0.0f) {
                        // The rotation is reset because the dislike branch sets 180 on this same
                        // view.
                        binding.reactionAnimation.setRotation(0f)
                        binding.reactionAnimation.setAnimation(
                            R.raw.anim2
                        )
                        binding.reactionAnimation.setVisibility(View.VISIBLE)
                        binding.reactionAnimation.playAnimation()
                        // The 0 marks this as the like animation; the dislike branch passes 1.
                        binding.reactionAnimation.addAnimatorListener(
                            PlayerAnimatorListener(
                                this,
                                0
                            )
                        )
                    } else {
                        Toast.makeText(
                            this, "You liked this episode!", Toast.LENGTH_LONG
                        ).show()
                        // With animations off, both reaction buttons are disabled right after the
                        // toast.
                        binding.likeButton.setEnabled(false)
                        binding.dislikeButton.setEnabled(false)
                    }
                    // The count is formatted with US grouping, whatever the device locale: a liked
                    // value of 1234 becomes 1235 and shows as "1,235".
                    val count = liked.toInt() + 1
                    liked = count
                    binding.likeCount.text =
                        NumberFormat.getNumberInstance(Locale.US).format(count)
                }
                2 -> {
                    CoroutineScope(Dispatchers.IO).launch { sendReaction("disliked") }
                    // Play the reaction animation only when system animations are enabled
                    if (Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f) != 0.0f) {
                        // The same animation view is flipped upside down for the dislike reaction.
                        binding.reactionAnimation.setRotation(180f)
                        binding.reactionAnimation.setAnimation(
                            R.raw.anim1
                        )
                        binding.reactionAnimation.setVisibility(View.VISIBLE)
                        binding.reactionAnimation.playAnimation()
                        binding.reactionAnimation.addAnimatorListener(
                            PlayerAnimatorListener(
                                this,
                                1
                            )
                        )
                    } else {
                        Toast.makeText(
                            this, "You disliked this episode!", Toast.LENGTH_LONG
                        ).show()
                        binding.likeButton.setEnabled(false)
                        binding.dislikeButton.setEnabled(false)
                    }
                    // Mirrors the like counter: a disliked value of 999 becomes 1000 and shows as
                    // "1,000".
                    val count = disliked.toInt() + 1
                    disliked = count
                    binding.dislikeCount.text =
                        NumberFormat.getNumberInstance(Locale.US).format(count)
                }
                3 -> {
                    val inflater: LayoutInflater =
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // Inflated with no parent, so the popup's WRAP_CONTENT sizes set its size.
                    val popupView: View = inflater.inflate(
                        R.layout.popup_layout,
                        null
                    )
                    // A new PopupWindow replaces the player's popupWindow on every tap of
                    // settings.
                    popupWindow = PopupWindow(
                        popupView,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        true
                    )
                    popupView.findViewById<LinearLayout>(R.id.laySettingsRefresh)
                        .setOnClickListener(PlayerActionListener(this, 4))
                    popupView.findViewById<LinearLayout>(R.id.layFullScrn).setOnClickListener(
                        PlayerActionListener(this, 5)
                    )
                    popupView.findViewById<LinearLayout>(R.id.laySettingsShare)
                        .setOnClickListener(PlayerActionListener(this, 6))
                    // The picture-in-picture and stop rows are hidden here, so only refresh,
                    // fullscreen, share and report can be used.
                    popupView.findViewById<LinearLayout>(R.id.laySettingsPip).setVisibility(
                        View.GONE
                    )
                    popupView.findViewById<LinearLayout>(R.id.laySettingsStop).setVisibility(
                        View.GONE
                    )
                    popupView.findViewById<LinearLayout>(R.id.laySettingsReport)
                        .setOnClickListener(PlayerActionListener(this, 7))
                    popupWindow.setFocusable(true)
                    // The popup opens below the settings button, shifted 10 pixels to the right.
                    popupWindow.showAsDropDown(binding.settingsButton, 10, 0)
                }
                4 -> {
                    popupWindow.dismiss()
                    // If the page already ends with videoSrc, it is reloaded instead of loaded
                    // again; with no page committed yet it is loaded.
                    if (binding.webView.getUrl()?.endsWith(videoSrc) == true)
                        binding.webView.reload()
                    else binding.webView.loadUrl(videoSrc)
                    // The progress bar is shown whether the page was reloaded or loaded fresh.
                    binding.progressBar.setVisibility(View.VISIBLE)
                }
                // Only acts in portrait. In landscape a tap does nothing and the popup stays open.
                5 -> if (resources.configuration.orientation ==
                    Configuration.ORIENTATION_PORTRAIT
                ) {
                    popupWindow.dismiss()
                    // The player is marked paused before the orientation request.
                    isPaused = true
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                6 -> {
                    popupWindow.dismiss()
                    // A non-blank shareImageUrl takes priority as the image to share. Blank or
                    // whitespace-only text falls back to imageUrl.
                    val imgURL = shareImageUrl.takeUnless { it.isBlank() } ?: imageUrl
                    // Glide loads the image as a bitmap and passes it to ShareBitmapCallback with
                    // this player and 0.
                    Glide.with(this)
                        .asBitmap()
                        .load(imgURL)
                        .into(ShareBitmapCallback(this, 0))
                }
                else -> {
                    // This branch covers id 7 and any other id not matched above.
                    popupWindow.dismiss()
                    CoroutineScope(Dispatchers.IO).launch { reportEpisode() }
                }
            }
        }
    }
}
