/*
 * Lets a user write a post with an optional image and publish it. The constructor registers two
 * result launchers: a content picker whose result goes to PostResultListener index 0, and an
 * activity-for-result launcher whose result goes to index 1. onCreate binds the image, publish and
 * discard buttons to CreatePostClickListener with indexes 0, 1 and 2. createPost either opens
 * CreateProfileActivity through the second launcher when no FirebaseUser is found, or loads that
 * user's document and then runs the upload action. setPublishing switches the buttons and the
 * label around this work.
 */
package com.prirotec.libangan;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.auth.FirebaseUser;


import androidx.appcompat.app.AppCompatActivity;

import listeners.SuccessListener;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.PostBinding;

import factory.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.ActionFunction;
import app.ui.CreatePostClickListener;
import app.ui.CreatePostFailureListener;
import app.ui.PostResultListener;

public final class CreatePostActivity extends AppCompatActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public final Lazy firestore = LazyKt.lazy(new LazyFactory(5));
    public final Lazy storage = LazyKt.lazy(new LazyFactory(6));
    public final Lazy auth = LazyKt.lazy(new LazyFactory(7));
    public final ActivityResultLauncher imagePickerLauncher;
    public final ActivityResultLauncher createProfileLauncher;
    public PostBinding binding;
    public Uri imageUri;
    public Uri pendingImageUri;
    public String caption;

    public CreatePostActivity() {
        // Launchers are registered in the constructor because registerForActivityResult has to be
        // called before the activity is started.
        ActivityResultContracts.GetContent pickerContract = new ActivityResultContracts.GetContent();
        PostResultListener accountLauncher = new PostResultListener(this, 0);
        this.imagePickerLauncher = registerForActivityResult(pickerContract, accountLauncher);

        ActivityResultContracts.StartActivityForResult pickerLauncher = new ActivityResultContracts.StartActivityForResult();
        PostResultListener profileResultListener = new PostResultListener(this, 1);
        this.createProfileLauncher = registerForActivityResult(pickerLauncher, profileResultListener);
    }

    @Override
    public final void onCreate(Bundle ext) {
        super.onCreate(ext);
        // Must run before the listeners below, since they read views from this binding.
        this.binding = PostBinding.inflate(getLayoutInflater());
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        this.setContentView(root);

        ImageView imageButton = (ImageView) ((PostBinding) binding).imageButton;
        CreatePostClickListener imagePickerLauncher = new CreatePostClickListener(this, 0);
        imageButton.setOnClickListener(imagePickerLauncher);

        LinearLayout publishButton = (LinearLayout) ((PostBinding) binding).publishButton;
        CreatePostClickListener publishButtonPickerLauncher = new CreatePostClickListener(this, 1);
        publishButton.setOnClickListener(publishButtonPickerLauncher);

        LinearLayout discardButton = (LinearLayout) ((PostBinding) binding).discardButton;
        CreatePostClickListener discardButtonPickerLauncher = new CreatePostClickListener(this, 2);
        discardButton.setOnClickListener(discardButtonPickerLauncher);
    }

    // Without a signed-in user the profile screen is opened first; otherwise the user's
    // document is loaded and the upload action runs on success.
    public final void createPost(String postText, Uri imageUri) {
        // Built first with the image and text; it runs only through userLoadedAction after the
        // user document is read.
        ActionFunction uploadAction = new ActionFunction(this, imageUri, postText, 3);
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.auth.getValue();
        FirebaseUser currentUser = firebaseAuth.f;
        if (currentUser == null) {
            // With no user, the buttons are locked and the label reads "Publishing..." while the
            // profile screen is open; no upload starts on this path.
            this.setPublishing(true);
            Intent profileIntent = new Intent(this, CreateProfileActivity.class);
            this.createProfileLauncher.launch(profileIntent);
        } else {
            Task userTask = ((FirebaseFirestore) this.firestore.getValue())
                    .a("users").document(currentUser.getUid()).get();
            // Wraps the upload action together with this activity and the user; SuccessListener
            // calls it once the document read succeeds.
            ActionFunction userLoadedAction = new ActionFunction(uploadAction, this, currentUser, 2);
            Task chainedTask = userTask.addOnSuccessListener(new SuccessListener(userLoadedAction, 16));
            CreatePostFailureListener failureListener = new CreatePostFailureListener(this, 1);
            // A failed document read goes to CreatePostFailureListener instead of running the
            // upload.
            chainedTask.addOnFailureListener(failureListener);
        }
    }

    /**
     * publishing true disables discard and publish and shows "Publishing..."; false enables both
     * and shows "Publish".
     */
    public final void setPublishing(boolean publishing) {
        PostBinding postBinding = this.binding;
        boolean enabled = !publishing;
        ((LinearLayout) postBinding.discardButton).setEnabled(enabled);
        postBinding = this.binding;
        ((LinearLayout) postBinding.publishButton).setEnabled(enabled);
        postBinding = this.binding;
        String label;
        if (publishing) {
            label = "Publishing...";
        } else {
            label = "Publish";
        }
        ((TextView) postBinding.publishLabel).setText(label);
    }
}
