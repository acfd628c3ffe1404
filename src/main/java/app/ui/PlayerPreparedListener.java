/*
 * Starts playback once asynchronous preparation completes and moves the radio state from preparing
 * to playing. isPlaying goes false and isBuffering goes true, which RadioClickListener treats as
 * the state where a click stops playback. The wave animation is started as well.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.widget.TextView;

import app.databinding.PostBinding;

import com.prirotec.libangan.views.RadioWaveView;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final RadioFragment fragment;

    public PlayerPreparedListener(RadioFragment radioFragment) {
        this.fragment = radioFragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        RadioFragment radioFragment = this.fragment;
        radioFragment.isPlaying = false;
        radioFragment.isBuffering = true;
        mediaPlayer.start();
        PostBinding binding = radioFragment.binding;
        W4.h.c(binding);
        String string = radioFragment.o(2131951977);
        ((TextView) binding.statusText).setText(string);
        PostBinding binding2 = radioFragment.binding;
        W4.h.c(binding2);
        RadioWaveView radioWaveView = (RadioWaveView) binding2.waveView;
        // The animating flag keeps a later prepare from restarting a running animator; the
        // animator is created once per view and reused after that.
        if (!radioWaveView.animating) {
            if (radioWaveView.animator == null) {
                // One full turn (2π) every 800 ms, repeated forever.
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 6.2831855F);
                animator.setDuration(800L);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.addUpdateListener(new app.callbacks.AnimatedValueListener(radioWaveView, 4));
                radioWaveView.animator = animator;
            }
            ValueAnimator waveAnimator = radioWaveView.animator;
            if (waveAnimator != null) {
                waveAnimator.start();
            }
            radioWaveView.animating = true;
        }
    }
}
