// Stand-in for androidx.activity.result.ActivityResult (R8-renamed as d.a_2; a = resultCode, b = data).
package d;

import android.content.Intent;

public class a_2 {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
