/*
 * Resets the radio screen when the MediaPlayer reaches the end of its stream: it clears
 * isBuffering, restores the play icon, sets the status text from a string resource and stops the
 * wave animation if the view is present.
 */
package app.ui;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.PostBinding;

import com.prirotec.libangan.views.RadioWaveView;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final RadioFragment fragment;

    public PlayerCompletionListener(RadioFragment radioFragment) {
        this.fragment = radioFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        RadioFragment radioFragment = this.fragment;
        // isPlaying is left alone here; PlayerPreparedListener already set it false when playback
        // began.
        radioFragment.isBuffering = false;
        PostBinding binding = radioFragment.binding;
        W4.h.c(binding);
        ((ImageView) binding.playIcon).setImageResource(2131231165);
        PostBinding binding2 = radioFragment.binding;
        W4.h.c(binding2);
        String string = radioFragment.o(2131952000);
        ((TextView) binding2.statusText).setText(string);
        PostBinding binding3 = radioFragment.binding;
        W4.h.c(binding3);
        RadioWaveView radioWaveView = (RadioWaveView) binding3.waveView;
        if (radioWaveView != null) {
            radioWaveView.stopAnimation();
        }
    }
}
