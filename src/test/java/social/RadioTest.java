package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.fragment.app.Fragment;
import app.databinding.PostBinding;
import app.ui.RadioFragment;
import android.widget.TextView;
import com.prirotec.libangan.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

// E1-E3: the radio tab (pager page 2): stations from radio_stations, previous/next, play and stop.
@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    private RadioFragment openRadio() throws Exception {
        Store.reset(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager2.setCurrentItem(2);
        Store.idle();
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
    public void stationsLoadAndStepWithWrapAround() throws Exception {
        RadioFragment radio = openRadio();
        PostBinding b = radio.binding;
        assertEquals("DZRH", text(b.channelText));
        assertEquals("News", text(b.titleText));
        ((android.view.View) b.nextButton).performClick();
        assertEquals("Love Radio", text(b.channelText));
        String saved = radio.L().getSharedPreferences("radio_prefs", Context.MODE_PRIVATE).getString("last_station_id", null);
        assertEquals("r2", saved);
        ((android.view.View) b.nextButton).performClick();
        assertEquals("DZRH", text(b.channelText));
        ((android.view.View) b.prevButton).performClick();
        assertEquals("Love Radio", text(b.channelText));
    }

    @Test
    public void playsStopsAndRefusesABlankStream() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://radio.example/a.mp3"), new ShadowMediaPlayer.MediaInfo(600000, 0));
        RadioFragment radio = openRadio();
        PostBinding b = radio.binding;
        ((android.view.View) b.playIcon).performClick();
        Store.idle();
        assertTrue(radio.isBuffering);
        assertEquals(radio.o(2131951977), text(b.statusText));
        ((android.view.View) b.playIcon).performClick();
        assertNull(radio.player);
        assertFalse(radio.isBuffering);
        ((android.view.View) b.nextButton).performClick();
        ((android.view.View) b.playIcon).performClick();
        assertEquals(radio.o(2131951997), ShadowToast.getTextOfLatestToast());
    }
}
