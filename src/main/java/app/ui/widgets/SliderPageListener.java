/*
 * Updates an ImageSlider when its ViewPager selects a page. The listener stores the page index in
 * field e, gives every ImageView in d the drawable resolved from r, then gives the ImageView at
 * the selected index the drawable from q. Scroll callbacks do nothing.
 */
package app.ui.widgets;

import android.widget.ImageView;

import com.denzcoskun.imageslider.ImageSlider;

import lang.Checks;
import androidx.viewpager.widget.ViewPager;
import androidx.core.content.ContextCompat;

public final class SliderPageListener implements ViewPager.OnPageChangeListener {

    public final ImageSlider slider;

    public SliderPageListener(ImageSlider imageSlider) {
        this.slider = imageSlider;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f) {
    }

    @Override
    public final void onPageSelected(int i) {
        ImageSlider imageSlider = slider;
        imageSlider.e = i;
        if (imageSlider.d == null) {
            Checks.throwNpe();
            throw null;
        }

        // Every entry is reset first so that the earlier selection loses its q drawable; a null
        // array or a null entry goes to throwNpe.
        for (ImageView imageView : imageSlider.d) {
            if (imageView == null) {
                Checks.throwNpe();
                throw null;
            }
            imageView.setImageDrawable(ContextCompat.getDrawable(imageSlider.getContext(), imageSlider.r));
        }

        ImageView[] dots = imageSlider.d;
        if (dots == null) {
            Checks.throwNpe();
            throw null;
        }
        // dots[i] throws ArrayIndexOutOfBoundsException when the selected index is not below the
        // array length.
        ImageView selectedDot = dots[i];
        if (selectedDot == null) {
            Checks.throwNpe();
            throw null;
        }
        selectedDot.setImageDrawable(ContextCompat.getDrawable(imageSlider.getContext(), imageSlider.q));
    }
}
