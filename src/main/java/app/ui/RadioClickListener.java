/*
 * Handles the radio screen's previous, next and play buttons, with action choosing which. Previous
 * and next stop playback, move currentIndex around the station list with wraparound, save the
 * station and refresh the shown info. Play builds a new MediaPlayer for the current station's
 * stream, hands its prepare, error and completion events to the three player listeners, and starts
 * preparing it asynchronously. The flags isPlaying and isBuffering, shared with those listeners,
 * decide whether a play click is ignored, stops playback or starts it.
 */
package app.ui;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.PostBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class RadioClickListener implements View.OnClickListener {
    /**
     * 0 for previous, 1 for next, any other value for play.
     */
    public final int action;

    public final RadioFragment fragment;

    public RadioClickListener(RadioFragment radioFragment, int action) {
        this.action = action;
        this.fragment = radioFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            RadioFragment radioFragment = this.fragment;
            switch (this.action) {
                case 0:
                    ArrayList<RadioStation> arrayList = radioFragment.stations;
                    // An empty list returns before any change, which also keeps size() - 1 from
                    // giving -1 and the modulo in the next branch from dividing by zero.
                    if (arrayList.isEmpty()) {
                        return;
                    }
                    radioFragment.stopPlayback();
                    int previous = radioFragment.currentIndex - 1;
                    // Going back from index 0 with 3 stations gives -1, which wraps to 2, the last
                    // station.
                    radioFragment.currentIndex = previous < 0 ? arrayList.size() - 1 : previous;
                    radioFragment.saveLastStation();
                    radioFragment.updateStationInfo();
                    return;
                case 1:
                    ArrayList<RadioStation> arrayList2 = radioFragment.stations;
                    if (arrayList2.isEmpty()) {
                        return;
                    }
                    radioFragment.stopPlayback();
                    // Going forward from index 2 with 3 stations gives 3 % 3 = 0, the first
                    // station.
                    radioFragment.currentIndex = (radioFragment.currentIndex + 1) % arrayList2.size();
                    radioFragment.saveLastStation();
                    radioFragment.updateStationInfo();
                    return;
                default:
                    // isPlaying is set true below before preparation and cleared by the prepared
                    // and error listeners, so clicks while the stream is still preparing are
                    // ignored.
                    if (radioFragment.isPlaying) {
                        return;
                    }
                    // isBuffering is set by PlayerPreparedListener once playback starts, so a
                    // click while the stream plays stops it.
                    if (radioFragment.isBuffering) {
                        radioFragment.stopPlayback();
                        return;
                    }
                    ArrayList<RadioStation> arrayList3 = radioFragment.stations;
                    // getOrNull yields null for an index outside the list, which leads to the
                    // toast below.
                    RadioStation radioStation = (RadioStation) CollectionsKt.getOrNull(arrayList3, radioFragment.currentIndex);
                    String str = radioStation != null ? radioStation.streamUrl : null;
                    // A missing station, a null streamUrl, or one for which c5.f_2.f0 is true
                    // shows the toast instead.
                    if (str != null && !c5.f_2.f0(str)) {
                        // stopPlayback runs before the new player is built, then isPlaying is
                        // raised so repeat clicks are ignored until preparation ends.
                        radioFragment.stopPlayback();
                        radioFragment.isPlaying = true;
                        PostBinding postBinding = radioFragment.binding;
                        W4.h.c(postBinding);
                        String string = radioFragment.o(2131951729);
                        ((TextView) postBinding.statusText).setText(string);
                        PostBinding postBinding2 = radioFragment.binding;
                        W4.h.c(postBinding2);
                        ((ImageView) postBinding2.playIcon).setImageResource(2131231164);
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
                        mediaPlayer.setDataSource(str);
                        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(radioFragment));
                        mediaPlayer.setOnErrorListener(new PlayerErrorListener(radioFragment));
                        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(radioFragment));
                        // prepareAsync returns at once and PlayerPreparedListener starts playback
                        // later; the player is stored on the fragment only after this call.
                        mediaPlayer.prepareAsync();
                        radioFragment.player = mediaPlayer;
                        radioFragment.saveLastStation();
                        return;
                    }
                    Toast.makeText(radioFragment.requireContext(), radioFragment.o(2131951997), 0).show();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions, such as those from setDataSource, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
