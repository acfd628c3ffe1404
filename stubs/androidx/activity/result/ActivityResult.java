// Stand-in for androidx.activity.result.ActivityResult (R8-renamed fields a = resultCode, b = data; the result code is
// also read as resultCode): what StartActivityForResult hands its callback.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    public final int a;
    public final Intent b;
    public final int resultCode;

    public ActivityResult(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
        this.resultCode = resultCode;
    }
}
