/*
 * Checks two slider helpers under Robolectric. The first test hands a SliderPageListener a
 * hand-built ImageSlider and selects page 1, then reads back e and the drawable on each ImageView
 * of d. The second test checks that DurationScroller keeps its own scroll length whatever duration
 * a caller passes, and that HandlerTimerTask runs its action on the given Handler instead of
 * inline.
 */
package app.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.denzcoskun.imageslider.ImageSlider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SliderWidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Drawables loaded from one resource share a ConstantState through the resource cache, so
     * assertSame on it tells which of two resources an ImageView shows.
     */
    private Drawable.ConstantState stateOf(ImageView dot) {
        return dot.getDrawable().getConstantState();
    }

    @Test
    public void onlyTheSelectedPageGetsTheSelectedDot() {
        ImageSlider slider = new ImageSlider(context, null);
        slider.d = new ImageView[] {new ImageView(context), new ImageView(context), new ImageView(context)};
        slider.q = android.R.drawable.star_on;
        slider.r = android.R.drawable.star_off;

        // Selecting index 1 of three must leave d[1] with the drawable of q and both neighbours
        // with that of r.
        new SliderPageListener(slider).onPageSelected(1);

        assertEquals(1, slider.e);
        Drawable.ConstantState selected = context.getDrawable(slider.q).getConstantState();
        Drawable.ConstantState unselected = context.getDrawable(slider.r).getConstantState();
        assertSame(unselected, stateOf(slider.d[0]));
        assertSame(selected, stateOf(slider.d[1]));
        assertSame(unselected, stateOf(slider.d[2]));
    }

    @Test
    public void scrollsTakeTheFixedDurationAndTicksRunOnTheHandler() {
        DurationScroller scroller = new DurationScroller(context);
        scroller.scrollDuration = 750;
        // The 50 ms passed here is ignored: getDuration reports the 750 set on scrollDuration.
        scroller.startScroll(0, 0, 100, 0, 50);
        assertEquals(750, scroller.getDuration());

        int[] runs = {0};
        // run() only posts to the handler, so the count stays 0 until the paused main looper is
        // idled, and then it is 1.
        new HandlerTimerTask(new Handler(Looper.getMainLooper()), () -> runs[0]++).run();
        assertEquals(0, runs[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
    }
}
