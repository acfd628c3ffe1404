// Stand-in for androidx.cardview.widget.CardView: a FrameLayout on a rounded card background.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        // Ignores cardCornerRadius, cardBackgroundColor and cardElevation, which AndroidX CardView
        // applies.
        super(context, attrs);
        card.setColor(0xFFFFFFFF);
        card.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        if (getBackground() == null) {
            setBackground(card);
        }
    }
}
