package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.databinding.PostBinding;
import app.ui.RadioFragment;
import com.google.firebase.firestore.FirebaseFirestore;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import testing.AppTest;

// E1-E3: the radio tab (pager page 2): stations from radio_stations, previous/next, play and stop.
public class RadioTest extends AppTest {
    private RadioFragment openRadio() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager2.setCurrentItem(2);
        idle();
        for (Fragment fragment : main.l().getFragments()) {
            if (fragment instanceof RadioFragment) {
                return (RadioFragment) fragment;
            }
        }
        throw new AssertionError("no radio page");
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void stationsLoadAndStepWithWrapAround() {
        RadioFragment radio = openRadio();
        PostBinding b = radio.binding;
        assertEquals("DZRH 666", text(b.channelText));
        assertEquals("Balita at Musika", text(b.titleText));
        ((View) b.nextButton).performClick();
        assertEquals("Love Radio 90.7", text(b.channelText));
        assertEquals("r2", radio.L().getSharedPreferences("radio_prefs", Context.MODE_PRIVATE).getString("last_station_id", null));
        ((View) b.nextButton).performClick();
        assertEquals("DZRH 666", text(b.channelText));
        ((View) b.prevButton).performClick();
        assertEquals("Love Radio 90.7", text(b.channelText));
    }

    @Test
    public void playsStopsAndRefusesABlankStream() {
        await(FirebaseFirestore.getInstance().collection("radio_stations").document("r2").update("streamUrl", ""));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://radio.example/dzrh.mp3"), new ShadowMediaPlayer.MediaInfo(600000, 0));
        RadioFragment radio = openRadio();
        PostBinding b = radio.binding;
        ((View) b.playIcon).performClick();
        idle();
        assertTrue(radio.isBuffering);
        assertEquals(radio.o(2131951977), text(b.statusText));
        ((View) b.playIcon).performClick();
        assertNull(radio.player);
        assertFalse(radio.isBuffering);
        ((View) b.nextButton).performClick();
        ((View) b.playIcon).performClick();
        assertEquals(radio.o(2131951997), ShadowToast.getTextOfLatestToast());
    }
}
