// Stand-in for androidx.appcompat.widget.AppCompatEditText (under the name widget.ContentEditText): an EditText.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ContentEditText extends EditText {
    public ContentEditText(Context context) {
        super(context);
    }

    public ContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
