/*
 * Serves the profile editing screen, with kind choosing the step: 0 fills the form from a loaded
 * profile document, any other value finishes the screen after a successful save. For kind 0 the
 * displayName, country and describe fields go into the matching inputs, the image URL is kept on
 * the activity as pendingImageUrl and, when not blank, loaded into the avatar with Glide.
 */
package app.ui;

import android.app.Activity;
import android.widget.Toast;

import com.prirotec.libangan.UpdateProfileActivity;

import checks.Intrinsics;
import kotlin.Unit;
import databinding.ProfileBinding;
import kotlin.jvm.functions.Function1;
import com.google.firebase.firestore.DocumentSnapshot;
import text.StringUtils;

public final class ProfileLoadedCallback implements Function1 {
    public final UpdateProfileActivity activity;
    public final int kind;

    public ProfileLoadedCallback(UpdateProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        UpdateProfileActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                DocumentSnapshot profile = (DocumentSnapshot)p1;
                int num = UpdateProfileActivity.INITIAL_FLAG;
                // A profile that does not exist leaves the form untouched; setLoading(false) below
                // runs in both cases.
                if (profile.exists()) {
                    // Absent fields become "" so each input receives a value and shows empty text.
                    String str1 = profile.getString("displayName");
                    if (str1 == null) { 
                        str1 = ""; 
                    }
                    String str2 = profile.getString("country");
                    if (str2 == null) { 
                        str2 = ""; 
                    }
                    String str3 = profile.getString("describe");
                    if (str3 == null) { 
                        str3 = ""; 
                    }
                    // Stored as read, including null when the field is missing.
                    activity.pendingImageUrl = profile.getString("imageUrl");
                    ProfileBinding binding = activity.binding;
                    if (binding == null) { 
                        Intrinsics.throwUninitializedProperty("binding"); 
                        throw null; 
                    }
                    binding.nameInput.setText(str1);
                    binding = activity.binding;
                    if (binding == null) { 
                        Intrinsics.throwUninitializedProperty("binding"); 
                        throw null; 
                    }
                    binding.countryInput.setText(str2);
                    binding = activity.binding;
                    if (binding != null) { 
                        binding.describeInput.setText(str3);
                        String str4 = activity.pendingImageUrl;
                        // A null, empty or whitespace-only URL skips the image request and leaves
                        // the avatar as it was.
                        if ((str4 != null) && (!StringUtils.isBlank(str4))) {
                            com.bumptech.glide.RequestBuilder glideMod = com.bumptech.glide.Glide.with(activity).n(activity.pendingImageUrl).m(2131230985).g(2131230985).c();
                            binding = activity.binding;
                            if (binding == null) { 
                                Intrinsics.throwUninitializedProperty("binding"); 
                                throw null; 
                            }
                            glideMod.C(binding.avatarImage);
                        }
                    } else { 
                        Intrinsics.throwUninitializedProperty("binding"); 
                        throw null; 
                    }
                }
                // Runs for both outcomes of exists(), so the loading state is cleared even when no
                // profile document was found.
                activity.setLoading(false);
                return unit;
            default:
                num = UpdateProfileActivity.INITIAL_FLAG;
                Toast.makeText(activity, "Profile updated", Toast.LENGTH_SHORT).show();
                // RESULT_OK is set before finish so the activity that started this screen receives
                // it as the result.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return unit;
        }
    }
}
