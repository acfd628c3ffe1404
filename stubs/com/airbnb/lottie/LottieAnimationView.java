// Stand-in for com.airbnb.lottie.LottieAnimationView (Lottie; R8-renamed members d = playAnimation,
// e = cancelAnimation, o = the LottieDrawable): takes an animation from a raw resource and plays it
// for the composition's length, calling its animator listeners (start, end, cancel), without
// drawing any frame.
package com.airbnb.lottie;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class LottieAnimationView extends ImageView {
    public final LottieDrawable o = new LottieDrawable();

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The raw resource is a Lottie composition: its length is (op - ip) frames at fr frames a second. */
    public void setAnimation(int rawRes) {
        long duration = 0;
        try (InputStream in = getResources().openRawResource(rawRes)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            JSONObject composition = new JSONObject(bytes.toString("UTF-8"));
            duration = (long) ((composition.getDouble("op") - composition.getDouble("ip")) * 1000
                    / composition.getDouble("fr"));
        } catch (Exception e) {
            // not a composition: it has no length, so it ends as soon as it plays
        }
        o.b.setDuration(Math.max(0, duration));
    }

    public void playAnimation() {
        o.b.start();
    }

    public void d() {
        playAnimation();
    }

    public void cancelAnimation() {
        o.b.cancel();
    }

    public void e() {
        cancelAnimation();
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        o.b.addListener(listener);
    }
}
