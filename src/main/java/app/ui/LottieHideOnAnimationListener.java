/*
 * Hides a Lottie animation view once its animation ends or is cancelled, then calls e() on the
 * view. All three kinds run identical code in every callback, so the choice of kind changes
 * nothing observable. Start and repeat events only pass the animator to the argument check.
 * Animator.cancel reports onAnimationCancel and then onAnimationEnd, so a cancelled animation runs
 * the hiding steps twice.
 */
package app.ui;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieHideOnAnimationListener implements Animator.AnimatorListener {
    public final int kind;
    /**
     * The view to hide. It is set at construction and used by both the cancel and end callbacks.
     */
    public final LottieAnimationView animationView;

    public LottieHideOnAnimationListener(LottieAnimationView lottieAnimationView, int i) {
        this.kind = i;
        this.animationView = lottieAnimationView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        LottieAnimationView lottieAnimationView;
        switch (this.kind) {
            case 0:
                W4.h.f(animator, "animation");
                lottieAnimationView = this.animationView;
                // 8 is View.GONE, so the view no longer takes layout space as well as no longer
                // drawing.
                lottieAnimationView.setVisibility(8);
                // e() is called only after the view is hidden, in the same order on cancel and on
                // end.
                lottieAnimationView.e();
                return;
            case 1:
                W4.h.f(animator, "animation");
                lottieAnimationView = this.animationView;
                lottieAnimationView.setVisibility(8);
                lottieAnimationView.e();
                return;
            default:
                W4.h.f(animator, "animation");
                lottieAnimationView = this.animationView;
                lottieAnimationView.setVisibility(8);
                lottieAnimationView.e();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        LottieAnimationView lottieAnimationView;
        switch (this.kind) {
            case 0:
                W4.h.f(animator, "animation");
                lottieAnimationView = this.animationView;
                // Runs when the animation finishes normally and again after a cancel.
                lottieAnimationView.setVisibility(8);
                lottieAnimationView.e();
                return;
            case 1:
                W4.h.f(animator, "animation");
                lottieAnimationView = this.animationView;
                lottieAnimationView.setVisibility(8);
                lottieAnimationView.e();
                return;
            default:
                W4.h.f(animator, "animation");
                lottieAnimationView = this.animationView;
                lottieAnimationView.setVisibility(8);
                lottieAnimationView.e();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                // A repeat leaves the view as it is. Only the argument is checked.
                W4.h.f(animator, "animation");
                return;
            case 1:
                W4.h.f(animator, "animation");
                return;
            default:
                W4.h.f(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                // A start does not show the view. Visibility is changed only on cancel and on end.
                W4.h.f(animator, "animation");
                return;
            case 1:
                W4.h.f(animator, "animation");
                return;
            default:
                W4.h.f(animator, "animation");
                return;
        }
    }
}
