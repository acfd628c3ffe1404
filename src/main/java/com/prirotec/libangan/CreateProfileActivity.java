/*
 * Collects profile details with an optional photo and makes sure a Firebase sign-in exists before
 * saving. The constructor registers a content picker whose result goes to CallbackAdapter.
 * onCreate wires the photo, cancel and save buttons to CreateProfileClickListener indexes 0 to 2.
 * If no user is found on the auth object, onCreate locks the form and builds a sign-in task:
 * either an already-completed AuthResult for an anonymous user, or a new request. Success goes to
 * CreateProfileResultHandler and failure to CreateProfileFailureListener. setSaving switches the
 * buttons, progress bar and label between the saving and idle states.
 */
package com.prirotec.libangan;

import androidx.activity.result.ActivityResultLauncher;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.AuthResult;

import authuser.TokenRequest;

import androidx.appcompat.app.AppCompatActivity;

import listeners.SuccessListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.ProfileBinding;

import factory.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.CreateProfileClickListener;
import app.ui.CreateProfileFailureListener;
import app.ui.CreateProfileResultHandler;

import app.callbacks.CallbackAdapter;

public final class CreateProfileActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public static final int screenFlag = DEFAULT_MODE;
    public final Lazy firestore = LazyKt.lazy(new LazyFactory(10));
    public final Lazy storage = LazyKt.lazy(new LazyFactory(9));
    public final Lazy auth = LazyKt.lazy(new LazyFactory(8));
    public final ActivityResultLauncher photoPickerLauncher;

    public ProfileBinding binding;
    public Uri photoUri;

    public CreateProfileActivity() {
        // Registered in the constructor because registerForActivityResult has to be called before
        // the activity is started.
        ActivityResultContracts.GetContent picker = new ActivityResultContracts.GetContent();
        CallbackAdapter cb = new CallbackAdapter(this, 18);
        this.photoPickerLauncher = registerForActivityResult(picker, cb);
    }

    @Override
    public final void onCreate(Bundle ext) {
        super.onCreate(ext);
        // Must run before the listeners and setSaving below, which all read views from this
        // binding.
        this.binding = ProfileBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.root);

        CreateProfileClickListener clickListener = new CreateProfileClickListener(this, 0);
        binding.photoButton.setOnClickListener(clickListener);

        clickListener = new CreateProfileClickListener(this, 1);
        binding.cancelButton.setOnClickListener(clickListener);

        clickListener = new CreateProfileClickListener(this, 2);
        binding.saveButton.setOnClickListener(clickListener);

        FirebaseAuth firebaseAuth = (FirebaseAuth) this.auth.getValue();
        FirebaseUser currentUser = firebaseAuth.f;
        if (currentUser == null) {
            // The form stays locked until the sign-in listeners run.
            this.setSaving(true);
            FirebaseAuth authInstance = (FirebaseAuth) this.auth.getValue();
            FirebaseUser user = authInstance.f;
            Task signInTask;
            // An existing anonymous user is reused instead of signing in again
            if (user != null && user.isAnonymous()) {
                FirebaseUser session = authInstance.f;
                session.newUser = false;
                // newUser is cleared, and Tasks.forResult gives an already-completed task, so the
                // same listeners below serve both branches.
                signInTask = Tasks.forResult(new AuthResult(session));
            } else {
                TokenRequest tokenRequest = new TokenRequest(authInstance);
                String authId = authInstance.i;
                // Otherwise a sign-in task is started with a TokenRequest built on this auth
                // instance.
                signInTask = authInstance.e.zza(authInstance.a, tokenRequest, authId);
            }
            CreateProfileResultHandler handler = new CreateProfileResultHandler(this, 0);
            // Success and failure go to separate handlers, each given this activity.
            Task accountTask = signInTask.addOnSuccessListener(new SuccessListener(handler, 18));
            CreateProfileFailureListener failureHandler = new CreateProfileFailureListener(this, 1);
            accountTask.addOnFailureListener(failureHandler);
        }
    }

    /**
     * flag true means saving: save and cancel are disabled, the progress bar is shown and the
     * label reads "Saving..."; for example, setSaving(false) re-enables both buttons, hides the
     * bar and shows "Save Profile".
     */
    public final void setSaving(boolean flag) {
        boolean saving = !flag;

        ProfileBinding mBinding = this.binding;
        binding.saveButton.setEnabled(saving);
        mBinding = this.binding;
        mBinding.cancelButton.setEnabled(saving);
        mBinding = this.binding;
        // 0 and 8 are View.VISIBLE and View.GONE, so the bar shows only while flag is true.
        int label = 0;
        if (!flag) {
            label = 8;
        }
        mBinding.progressBar.setVisibility(label);
        mBinding = this.binding;
        binding.saveLabel.setText(flag ? "Saving..." : "Save Profile");
    }

}
