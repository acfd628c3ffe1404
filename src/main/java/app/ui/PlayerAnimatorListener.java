/*
 * Animator listener for the video player's controls: when the animation starts it disables the
 * previous and next buttons, and when it ends it sets the controls view to GONE. Both mode values
 * produce identical behaviour in every callback, and cancel and repeat change nothing.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

import com.prirotec.libangan.VideoPlayer;
import app.databinding.PlayerBinding;

public final class PlayerAnimatorListener implements Animator.AnimatorListener {
    /**
     * Switched on in start and end, but 0 and every other value run the same code.
     */
    public final int mode;
    public final VideoPlayer player;

    public PlayerAnimatorListener(VideoPlayer player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    /**
     * Cancelling by itself changes nothing; the controls are hidden only from onAnimationEnd.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        W4.h.f(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int mode = this.mode;
        VideoPlayer player = this.player;
        switch (mode) {
            case 0:
                W4.h.f(animation, "animation");
                PlayerBinding b = player.binding;
                if (b == null) W4.h.l("binding");
                // GONE rather than INVISIBLE takes the controls out of the layout as well as out
                // of sight.
                b.controls.setVisibility(View.GONE);
                return;
            default:
                W4.h.f(animation, "animation");
                PlayerBinding b2 = player.binding;
                if (b2 == null) W4.h.l("binding");
                b2.controls.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        W4.h.f(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        int mode = this.mode;
        VideoPlayer player = this.player;
        switch (mode) {
            case 0:
                W4.h.f(animation, "animation");
                PlayerBinding b = player.binding;
                if (b == null) W4.h.l("binding");
                // Nothing in this listener turns the buttons back on, so they stay disabled after
                // the animation unless enabled elsewhere.
                b.previousButton.setEnabled(false);
                PlayerBinding b2 = player.binding;
                if (b2 == null) W4.h.l("binding");
                b2.nextButton.setEnabled(false);
                return;
            default:
                W4.h.f(animation, "animation");
                PlayerBinding b3 = player.binding;
                if (b3 == null) W4.h.l("binding");
                b3.previousButton.setEnabled(false);
                PlayerBinding b4 = player.binding;
                if (b4 == null) W4.h.l("binding");
                b4.nextButton.setEnabled(false);
                return;
        }
    }
}
