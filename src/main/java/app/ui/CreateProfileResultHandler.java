/*
 * Kotlin Function1 that handles successful create-profile tasks for one activity, with the branch
 * chosen by action code. Action 0 takes an AuthResult and only turns saving off. Any other code
 * takes a Void result, shows "Profile saved", sets RESULT_OK and finishes the activity. Both paths
 * return Unit.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.prirotec.libangan.CreateProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.firebase.auth.AuthResult;

public final class CreateProfileResultHandler implements Function1 {

    public final CreateProfileActivity activity;

    public final int action;

    public CreateProfileResultHandler(CreateProfileActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    public final Object invoke(Object value) {

        Unit unit = Unit.INSTANCE;
        CreateProfileActivity target;

        switch (action) {
            case 0:
                AuthResult authResult = (AuthResult) value;

                target = activity;

                int mode = CreateProfileActivity.DEFAULT_MODE;

                // Saving is turned off without finishing, so the screen stays open for input.
                target.setSaving(false);
                break;
            default:
                Void ignored = (Void) value;
                target = activity;

                int savedMode = CreateProfileActivity.DEFAULT_MODE;

                Context context = target;
                String message = "Profile saved";
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                // RESULT_OK is set before finish so the caller can receive it; ProfileSaveFunction
                // builds this handler with action 1.
                target.setResult(Activity.RESULT_OK);
                target.finish();
        }

        return unit;
    }
}
