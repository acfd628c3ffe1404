/*
 * Shows an edit screen for one existing post, identified by a post id passed in the launching
 * intent together with its current caption and photo URL. onCreate lays out the bound view, closes
 * the screen when the id is missing or blank, wires the back, photo and submit buttons, relabels
 * the shared layout for editing and pre-fills the caption and image. When a FirebaseUser is
 * available, it also reads the post's document and passes the result, along with that user's uid,
 * to PostResultHandler. updatePost writes a new photo URL and caption to the same document, and
 * setUpdating locks and relabels the controls while that write runs.
 */
package com.prirotec.libangan;

import com.google.firebase.auth.FirebaseUser;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;


import kotlin.collections.MapsKt;
import handler.ResultHandler;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.CallbackAdapter;

import app.ui.EditPostClickListener;
import app.ui.PostFailureListener;
import app.ui.PostResultHandler;

import text.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;

import factory.LazyFactory;

import databinding.PostBinding;

import listeners.SuccessListener;

import checks.Intrinsics;

public final class EditPostActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0, screenFlag = 0;
    public PostBinding binding;
    /**
     * Each delegate builds its object only when a getter first reads it; the three differ only in
     * the integer passed to LazyFactory.
     */
    public final Lazy firestore$delegate = LazyKt.lazy(new LazyFactory(11));
    public final Lazy storage$delegate = LazyKt.lazy(new LazyFactory(12));
    public final Lazy auth$delegate = LazyKt.lazy(new LazyFactory(13));
    /**
     * The launcher is registered as a field initializer, which runs during construction, because
     * the activity-result API only accepts registrations made before the activity reaches the
     * started state. Picked content is delivered to CallbackAdapter with this activity and 19.
     */
    public final ActivityResultLauncher imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackAdapter(this, 19));
    /**
     * Set once in onCreate from the intent extra and used as the document id in both the read and
     * the update.
     */
    public String postId;
    public String postPhotoUrl;
    public Uri selectedImageUri;

    private final FirebaseFirestore getFirestore() {
        return (FirebaseFirestore) this.firestore$delegate.getValue();
    }

    private final FirebaseAuth getAuth() {
        return (FirebaseAuth) this.auth$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String url;
        super.onCreate(savedInstanceState);
        PostBinding inflate = PostBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView((ConstraintLayout) inflate.root);
        this.postId = getIntent().getStringExtra("extra_post_id");
        String caption = getIntent().getStringExtra("extra_post_caption");
        String photoUrl = getIntent().getStringExtra("extra_post_photo_url");
        this.postPhotoUrl = photoUrl;
        String str = this.postId;
        // A null, empty or whitespace-only id ends the screen before any listener or query is set
        // up. This is why the later checkNotNull calls on postId hold on every path that reaches
        // them.
        if (str == null || StringUtils.isBlank(str)) {
            Toast.makeText(this, "Missing post ID", 0).show();
            finish();
            return;
        }
        // binding was assigned a few steps earlier, so in onCreate this guard never fires.
        PostBinding postBinding2 = this.binding;
        if (postBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            postBinding2 = null;
        }
        ((ImageView) postBinding2.backButton).setOnClickListener(new EditPostClickListener(this, 0));
        PostBinding postBinding3 = this.binding;
        if (postBinding3 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            postBinding3 = null;
        }
        ((LinearLayout) postBinding3.photoButton).setOnClickListener(new EditPostClickListener(this, 1));
        PostBinding postBinding4 = this.binding;
        if (postBinding4 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            postBinding4 = null;
        }
        ((LinearLayout) postBinding4.submitButton).setOnClickListener(new EditPostClickListener(this, 2));
        PostBinding postBinding5 = this.binding;
        if (postBinding5 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            postBinding5 = null;
        }
        ((TextView) postBinding5.titleText).setText("Edit Post");
        PostBinding postBinding6 = this.binding;
        if (postBinding6 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            postBinding6 = null;
        }
        ((TextView) postBinding6.submitText).setText("Update Post");
        // With no caption extra, the input keeps whatever text the layout gives it.
        if (caption != null) {
            PostBinding postBinding7 = this.binding;
            if (postBinding7 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                postBinding7 = null;
            }
            ((EditText) postBinding7.captionInput).setText(caption);
        }
        // The image request is built only when a photo URL was passed, so a post without one
        // leaves postImage as the layout defines it.
        if (photoUrl != null) {
            RequestBuilder request = Glide.with(this).n(photoUrl).m(2131230984).g(2131230984).h();
            PostBinding postBinding8 = this.binding;
            if (postBinding8 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                postBinding8 = null;
            }
            request.C((ImageView) postBinding8.postImage);
        }
        // If there is no FirebaseUser or it has no uid, no document read happens, and the screen
        // shows only what the intent extras supplied.
        FirebaseUser currentUser = getAuth().f;
        if (currentUser != null && (url = currentUser.getUid()) != null) {
            Intrinsics.checkNotNull(this.postId);
            // The success and failure listeners are attached in a chain on the same read task, so
            // exactly one of them runs for that read.
            getFirestore().a("posts").document(this.postId).get().addOnSuccessListener((SuccessListener) new SuccessListener(new PostResultHandler(url, this), 22)).addOnFailureListener((PostFailureListener) new PostFailureListener(this, 1));
        }
    }

    /**
     * Toggles both buttons together with the label; for example, true disables submit and photo
     * and shows "Updating...", while false re-enables them and restores "Update Post", the label
     * onCreate sets.
     */
    public final void setUpdating(boolean loading) {
        PostBinding postBinding = this.binding;
        if (postBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            postBinding = null;
        }
        ((LinearLayout) postBinding.submitButton).setEnabled(!loading);
        PostBinding postBinding2 = this.binding;
        if (postBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            postBinding2 = null;
        }
        ((LinearLayout) postBinding2.photoButton).setEnabled(!loading);
        PostBinding postBinding3 = this.binding;
        if (postBinding3 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            postBinding3 = null;
        }
        ((TextView) postBinding3.submitText).setText(loading ? "Updating..." : "Update Post");
    }

    /**
     * Sends one Firestore update that sets only the photoUrl and caption fields and leaves other
     * fields of the post untouched. Because it is an update, not a set, it fails if the document
     * no longer exists. The buttons stay disabled from this call until something calls
     * setUpdating(false).
     */
    public final void updatePost(String photoUrl, String caption) {
        setUpdating(true);
        Intrinsics.checkNotNull(this.postId);
        Task<Void> task = getFirestore().a("posts").document(this.postId).update(MapsKt.hashMapOf(new Pair("photoUrl", photoUrl), new Pair("caption", caption)));
        task.addOnSuccessListener((SuccessListener) new SuccessListener(new ResultHandler(this, 3), 23)).addOnFailureListener((PostFailureListener) new PostFailureListener(this, 2));
    }
}
