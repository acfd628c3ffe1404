// Stand-in for androidx.activity.result.ActivityResult under the name resultapi.ActivityResult: the result d.a_2
// holds, with the result code also readable as resultCode. The contracts hand out this class, so every result is both.
package resultapi;

import android.content.Intent;

public class ActivityResult extends d.a_2 {
    public final int resultCode;

    public ActivityResult(int resultCode, Intent data) {
        super(resultCode, data);
        this.resultCode = resultCode;
    }
}
