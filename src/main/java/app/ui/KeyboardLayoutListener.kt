package app.ui

import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver

class KeyboardLayoutListener(
    private val root: ViewGroup,
    private val chatFragment: ChatFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        root.getWindowVisibleDisplayFrame(rect)
        val screenHeight = root.height
        // Keyboard height is the root height minus the visible frame bottom, e.g. 2000 − 1200 =
        // 800, above the 300 threshold.
        val keypadHeight = screenHeight - rect.bottom
        val wanted = if (keypadHeight > screenHeight * 0.15) keypadHeight else chatFragment.bottomMargin
        // Setting the margin it already has would request a layout, and so this listener, every frame.
        if ((chatFragment.binding!!.inputCard.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin == wanted) return
        
        // The 15% threshold keeps small insets from counting as a keyboard.
        if (keypadHeight > screenHeight * 0.15) {  // Keyboard is visible
            val params = chatFragment.binding!!.inputCard.layoutParams as ViewGroup.MarginLayoutParams
            // Set only when it changes: a new layout fires this listener again.
            if (params.bottomMargin == keypadHeight) return
            params.bottomMargin = keypadHeight
            chatFragment.binding!!.inputCard.layoutParams = params
            chatFragment.scrollToBottom()  // Ensure latest message is visible
        } else {
            val params = chatFragment.binding!!.inputCard.layoutParams as ViewGroup.MarginLayoutParams
            // Falls back to the fragment's stored default margin.
            if (params.bottomMargin == chatFragment.bottomMargin) return
            params.bottomMargin = chatFragment.bottomMargin
            chatFragment.binding!!.inputCard.layoutParams = params
        }
    }
}
