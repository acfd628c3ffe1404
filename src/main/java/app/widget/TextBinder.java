package app.widget;

import android.widget.TextView;

/**
 * Puts a text into a TextView (the player screens' channel line).
 */
public final class TextBinder {
    private TextBinder() {
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
