/*
 * Drives the radio tab of the main activity under Robolectric on the sample stations.
 * ShadowMediaPlayer is given media info for each stream so that preparing succeeds. The tests
 * check the station shown, previous and next with wrap-around, and the saved station. They also
 * check the play button's connecting, playing and stopped states, the wave animation, error and
 * completion handling, and release on pause. A last test checks the message for a blank stream
 * URL.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.prirotec.libangan.MainActivity;
import com.prirotec.libangan.R;
import com.prirotec.libangan.views.RadioWaveView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import testing.AppTest;

// Jobs E1-E3: the Radio tab of the main screen on the sample radio_stations.
public class RadioTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    private void openRadioTab() {
        // Each stream URL must be registered with ShadowMediaPlayer before a player prepares it.
        // The info gives 60000 ms of duration and a 100 ms preparation delay.
        for (String url : new String[] {"https://radio.example/dzrh.mp3", "https://radio.example/love.mp3"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 100));
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        TabLayout tabs = activity.findViewById(R.id.tabPlats);
        tabs.getChildAt(2).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private RadioFragment fragment() {
        // Reaches the fragment through the play button's click listener, which keeps it in its
        // fragment field.
        return (RadioFragment) ((RadioClickListener) shadowOf((android.view.View) activity.findViewById(R.id.radio_play)).getOnClickListener()).fragment;
    }

    @Test
    public void loadsStationsAndStepsWithWrapAround() {
        openRadioTab();
        assertEquals("DZRH 666", text(R.id.radio_channel));
        assertEquals("Balita at Musika", text(R.id.radio_title));
        assertEquals(activity.getString(R.string.radio_stopped), text(R.id.radio_status));

        // With two stations, previous from the first and next from the last both wrap around. Each
        // change is saved under last_station_id in radio_prefs.
        activity.findViewById(R.id.radio_prev).performClick();
        assertEquals("Love Radio 90.7", text(R.id.radio_channel));
        assertEquals("r2", activity.getSharedPreferences("radio_prefs", Context.MODE_PRIVATE).getString("last_station_id", null));
        activity.findViewById(R.id.radio_next).performClick();
        assertEquals("DZRH 666", text(R.id.radio_channel));
        activity.findViewById(R.id.radio_next).performClick();
        assertEquals("Love Radio 90.7", text(R.id.radio_channel));

        // The saved station is shown again on the next start.
        controller.pause().stop().destroy();
        openRadioTab();
        assertEquals("Love Radio 90.7", text(R.id.radio_channel));
    }

    @Test
    public void playsStopsAndRecoversFromErrorAndCompletion() {
        openRadioTab();
        RadioFragment radio = fragment();
        RadioWaveView wave = activity.findViewById(R.id.radio_wave);
        activity.findViewById(R.id.radio_play).performClick();
        assertEquals(activity.getString(R.string.radio_connecting), text(R.id.radio_status));
        MediaPlayer player = radio.player;
        activity.findViewById(R.id.radio_play).performClick(); // ignored while preparing
        // Same instance, so the second click created no new player.
        assertTrue(player == radio.player);
        // 200 ms is past the 100 ms preparation delay set above, so by now the player has prepared
        // and started.
        idle(200);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(activity.getString(R.string.radio_playing), text(R.id.radio_status));
        assertTrue(wave.animating);

        activity.findViewById(R.id.radio_play).performClick(); // stop
        // Stopping clears the player field and ends the wave animation.
        assertNull(radio.player);
        assertFalse(wave.animating);
        assertEquals(activity.getString(R.string.radio_stopped), text(R.id.radio_status));

        activity.findViewById(R.id.radio_play).performClick();
        idle(200);
        // An error reported by the player shows the error status and stops the wave, and a later
        // click starts a new player.
        shadowOf(radio.player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(activity.getString(R.string.radio_error), text(R.id.radio_status));
        assertFalse(wave.animating);

        activity.findViewById(R.id.radio_play).performClick();
        idle(200);
        assertTrue(wave.animating);
        // Completion returns the tab to the stopped status and stops the wave.
        shadowOf(radio.player).invokeCompletionListener();
        assertEquals(activity.getString(R.string.radio_stopped), text(R.id.radio_status));
        assertFalse(wave.animating);

        // Leaving the screen stops the player.
        activity.findViewById(R.id.radio_play).performClick();
        idle(200);
        player = radio.player;
        controller.pause();
        assertNull(radio.player);
        // END is the state a MediaPlayer enters once released, so pausing released the old player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void blankStreamUrlShowsItsMessage() {
        // Copies sample station r1, the one shown first, and sets its stream URL to a single
        // space, which play treats as blank.
        Map<String, Object> station = new HashMap<>(doc("radio_stations", "r1"));
        station.put("streamUrl", " ");
        await(com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("radio_stations").document("r1").set(station));
        openRadioTab();
        activity.findViewById(R.id.radio_play).performClick();
        assertEquals(activity.getString(R.string.radio_no_stream), ShadowToast.getTextOfLatestToast());
        // No player is created for a blank URL.
        assertNull(fragment().player);
    }
}
