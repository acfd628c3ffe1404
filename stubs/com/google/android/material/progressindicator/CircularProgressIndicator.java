// Stand-in for com.google.android.material.progressindicator.CircularProgressIndicator (Material
// Components): a ProgressBar, shown and hidden through its visibility.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
