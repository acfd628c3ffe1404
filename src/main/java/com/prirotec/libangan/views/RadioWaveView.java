package com.prirotec.libangan.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The radio screen's wave: three sine lines across the view. The player listeners drive it: they
 * build {@link #animator} (one turn of phase every 800 ms), start it and set {@link #animating};
 * each animator frame hands the phase to {@link #setPhase}. stopAnimation flattens the wave.
 */
public class RadioWaveView extends View {
    public boolean animating;
    public ValueAnimator animator;
    private float phase;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RadioWaveView(Context context) {
        this(context, null);
    }

    public RadioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF2196F3);
    }

    // The animator's current value, 0 to 2π.
    public void setPhase(float phase) {
        this.phase = phase;
        invalidate();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        animating = false;
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float middle = height / 2f;
        // A stopped wave is a flat line; a running one swings up to 40% of the height.
        float amplitude = animating ? height * 0.4f : 0f;
        for (int line = 0; line < 3; line++) {
            float scale = 1f - line * 0.3f;
            paint.setAlpha(255 - line * 70);
            path.reset();
            for (int x = 0; x <= width; x += 4) {
                double angle = 2 * Math.PI * 2 * x / width + phase + line;
                float y = middle + (float) (amplitude * scale * Math.sin(angle));
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
        }
    }
}
