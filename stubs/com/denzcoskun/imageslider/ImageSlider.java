// Stand-in for com.denzcoskun.imageslider.ImageSlider (image slider library; R8-renamed fields
// d = the indicator dots, e = the current page, q = the selected dot drawable, r = the unselected
// dot drawable): the view that app/ui/widgets/SliderPageListener keeps in step with the pages.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ImageSlider extends RelativeLayout {
    public ImageView[] d;
    public int e;
    public int q;
    public int r;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
