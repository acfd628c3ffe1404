package app.callbacks;

import android.animation.ValueAnimator;
import android.view.View;

import com.prirotec.libangan.views.RadioWaveView;

/**
 * Animator steps. Kind 3: MainActivity's bar takes the animated height while
 * it collapses. Kind 4: the radio wave takes the animated phase and redraws.
 */
public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public AnimatedValueListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 3:
                this.view.getLayoutParams().height = (Integer) animator.getAnimatedValue();
                this.view.requestLayout();
                return;
            default:
                ((RadioWaveView) this.view).setPhase((Float) animator.getAnimatedValue());
                return;
        }
    }
}
