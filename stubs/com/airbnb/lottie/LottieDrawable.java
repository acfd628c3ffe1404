// Stand-in for com.airbnb.lottie.LottieDrawable (Lottie; R8-renamed field b = its animator): holds
// the animator that times the animation; nothing is drawn.
package com.airbnb.lottie;

import android.animation.ValueAnimator;

public class LottieDrawable {
    public final ValueAnimator b = ValueAnimator.ofFloat(0f, 1f);
}
