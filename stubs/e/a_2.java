// Stand-in for androidx.activity.result.contract.ActivityResultContracts, merged by R8 into one class that switches
// on its kind (R8-renamed as e.a_2): 0 = GetContent (input: a MIME type such as "image/*", result: the picked Uri
// or null), 2 = StartActivityForResult (input: an Intent, result: an ActivityResult); other kinds are not used.
package e;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 0) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
        }
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        if (kind == 0) {
            return data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        }
        return new resultapi.ActivityResult(resultCode, data);
    }
}
