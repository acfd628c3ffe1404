/*
 * Lets the signed-in user edit their profile. onCreate wires the back, pick-image and save
 * buttons. It then calls setLoading(true) and reads the user's entry under "users", and
 * ProfileLoadedCallback mode 0 handles the result. saveProfile writes displayName, country,
 * describe and imageUrl for a uid, and mode 1 of the same callback handles success. Images are
 * chosen through a GetContent picker, whose result goes to CallbackAdapter.
 */
package com.prirotec.libangan;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import app.callbacks.CallbackAdapter;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.activity.result.ActivityResultLauncher;

import databinding.ProfileBinding;

import androidx.activity.result.contract.ActivityResultContracts;

import factory.LazyFactory;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.CallbackSuccessListener;
import app.ui.ProfileClickListener;
import app.ui.ProfileFailureListener;
import app.ui.ProfileLoadedCallback;
import com.google.firebase.auth.FirebaseUser;

public final class UpdateProfileActivity extends AppCompatActivity {
    public static final int INITIAL_FLAG = 0;
    public static final int screenFlag = INITIAL_FLAG;
    public ProfileBinding binding;
    /**
     * Each service is created on its first getValue and reused afterwards. Auth and Firestore are
     * cast at each use.
     */
    public final Lazy auth$delegate = LazyKt.lazy(new LazyFactory(21));
    public final Lazy firestore$delegate = LazyKt.lazy(new LazyFactory(22));
    public final Lazy storage$delegate = LazyKt.lazy(new LazyFactory(23));
    public String pendingImageUrl;
    public Uri selectedImageUri;
    /**
     * Registered as a field initializer, because registerForActivityResult must run before the
     * activity starts. CallbackAdapter with mode 27 receives the chosen content.
     */
    public final ActivityResultLauncher imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackAdapter(this, 27));

    /**
     * Puts the four arguments into one map and writes it to the "users" entry for uid.
     * ProfileLoadedCallback mode 1 handles success and ProfileFailureListener mode 2 handles
     * failure. The load in onCreate uses the same two classes with mode 0.
     */
    public final void saveProfile(String imageUrl, String displayName, String country, String describe, String uid) {
        HashMap profileData = MapsKt.hashMapOf(new Pair("imageUrl", imageUrl), new Pair("displayName", displayName), new Pair("country", country),
                new Pair("describe", describe));
        Task task = ((FirebaseFirestore)this.firestore$delegate.getValue()).a("users").n(uid).f(profileData);
        ProfileLoadedCallback saveCallback = new ProfileLoadedCallback(this, 1);
        task.addOnSuccessListener(new CallbackSuccessListener(10, saveCallback)).addOnFailureListener(new ProfileFailureListener(this, 2));
    }

    /**
     * The single switch for the busy state. Passing true disables save and pick-image, shows the
     * progress bar (VISIBLE, 0 instead of GONE, 8) and changes the label to "Updating...". Passing
     * false undoes all four.
     */
    public final void setLoading(boolean loading) {
        ProfileBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        boolean enabled = !loading;
        currentBinding.saveButton.setEnabled(enabled);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.pickImageButton.setEnabled(enabled);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        int visibility = loading ? 0 : 8;
        currentBinding.progressBar.setVisibility(visibility);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String label = loading ? "Updating..." : "Update Profile";
        currentBinding.saveButtonText.setText((CharSequence)label);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProfileBinding inflated = ProfileBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.root);
        ProfileBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            currentBinding.backButton.setOnClickListener((android.view.View.OnClickListener)(new ProfileClickListener(this, 0)));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                currentBinding.pickImageButton.setOnClickListener((android.view.View.OnClickListener)(new ProfileClickListener(this, 1)));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    currentBinding.saveButton.setOnClickListener((android.view.View.OnClickListener)(new ProfileClickListener(this, 2)));
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        currentBinding.titleText.setText((CharSequence)"Update Profile");
                        // With no user, the activity shows a toast and calls finish. finish does
                        // not end this method, so it is the null check below that skips the load.
                        if (((FirebaseAuth)this.auth$delegate.getValue()).f == null) {
                            Toast.makeText(this, (CharSequence)"User not authenticated", 0).show();
                            this.finish();
                        }

                        FirebaseUser firebaseUser = ((FirebaseAuth)this.auth$delegate.getValue()).f;
                        if (firebaseUser != null) {
                            String uid = firebaseUser.getUid();
                            if (uid != null) {
                                // Save and pick-image stay disabled while the profile is being
                                // requested, so a save cannot start before the data has arrived.
                                this.setLoading(true);
                                Task task = ((FirebaseFirestore)this.firestore$delegate.getValue()).a("users").n(uid).c();
                                ProfileLoadedCallback loadedCallback = new ProfileLoadedCallback(this, 0);
                                task.addOnSuccessListener(new CallbackSuccessListener(8, loadedCallback)).addOnFailureListener(new ProfileFailureListener(this, 0));
                            }
                        }

                    }
                }
            }
        }
    }
}
