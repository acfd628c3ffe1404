package app.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SliderWidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void scrollsTakeTheFixedDurationAndTicksRunOnTheHandler() {
        DurationScroller scroller = new DurationScroller(context);
        scroller.scrollDuration = 750;
        scroller.startScroll(0, 0, 100, 0, 50);
        assertEquals(750, scroller.getDuration());

        int[] runs = {0};
        new HandlerTimerTask(new Handler(Looper.getMainLooper()), () -> runs[0]++).run();
        assertEquals(0, runs[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
    }
}
