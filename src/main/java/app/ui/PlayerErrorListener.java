/*
 * Returns the radio screen to its stopped look after a MediaPlayer error: both playback flags go
 * false, the play icon and a status string are restored, the wave stops, and the player is reset.
 */
package app.ui;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.PostBinding;

import com.prirotec.libangan.views.RadioWaveView;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final RadioFragment fragment;

    public PlayerErrorListener(RadioFragment radioFragment) {
        this.fragment = radioFragment;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        RadioFragment radioFragment = this.fragment;
        radioFragment.isPlaying = false;
        radioFragment.isBuffering = false;
        PostBinding binding = radioFragment.binding;
        W4.h.c(binding);
        ((ImageView) binding.playIcon).setImageResource(2131231165);
        PostBinding binding2 = radioFragment.binding;
        W4.h.c(binding2);
        String string = radioFragment.o(2131951779);
        ((TextView) binding2.statusText).setText(string);
        PostBinding binding3 = radioFragment.binding;
        W4.h.c(binding3);
        RadioWaveView radioWaveView = (RadioWaveView) binding3.waveView;
        if (radioWaveView != null) {
            radioWaveView.stopAnimation();
        }
        // reset() returns the player to its idle state; returning true marks the error as handled,
        // so MediaPlayer does not also call the completion listener.
        mediaPlayer.reset();
        return true;
    }
}
