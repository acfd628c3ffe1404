/*
 * Bundles five Firestore and Storage callbacks into one Function1, where kind picks the branch and
 * target, source and subject carry what that branch needs. Kind 0 posts a chat message once the
 * sender's profile snapshot arrives. Kinds 2, 3 and 1 chain together to publish a post. Kind 2
 * turns a profile snapshot into a UserProfile and passes it to the ActionFunction in target. Kind
 * 3 starts a storage task and builds a kind 1 instance, which writes the post map when a photo Uri
 * arrives. The default kind turns a profile snapshot into a CommentAuthor for the post detail
 * screen. When the profile document is missing, the chat branch shows its empty state and the
 * other snapshot branches launch CreateProfileActivity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.ImageView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentSnapshot;
import com.prirotec.libangan.CreatePostActivity;
import com.prirotec.libangan.CreateProfileActivity;
import com.prirotec.libangan.PostDetailActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import com.google.firebase.auth.FirebaseUser;
import kotlin.Pair;
import kotlin.Unit;
import app.binding.ChatBinding;
import listeners.SuccessListener;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import W4.Intrinsics;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.Timestamp;

public final class ActionFunction implements Function1 {
    // Selects which of the callbacks below this instance runs.
    public final int kind;
    /**
     * The object the branch acts on: a ChatFragment for kind 0, a CreatePostActivity for kinds 1
     * and 3, an ActionFunction for kind 2, and any Function1 for the default kind.
     */
    public final Object target;
    /**
     * A FirebaseUser for kind 0, kind 2 and the default kind, a UserProfile for kind 1, and the
     * image Uri for kind 3.
     */
    public final Object source;
    /**
     * The chat text for kind 0 and the caption for kinds 1 and 3. For kind 2 it is the
     * CreatePostActivity, and for the default kind it is the PostDetailActivity.
     */
    public final Object subject;

    /**
     * This constructor takes source before subject, while the other takes subject before source,
     * so callers must match the argument order to the overload they pick.
     */
    public ActionFunction(Object target, Parcelable source, String subject, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.subject = subject;
    }

    /**
     * Kind 3 uses this overload to build its kind 1 follow-up, passing the caption as subject and
     * the UserProfile as source.
     */
    public ActionFunction(Object target, Object subject, Object source, int kind) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        String empty = "";
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object source = this.source;
        Object subject = this.subject;
        switch (this.kind) {
            case 0:
                {
                    DocumentSnapshot snapshot = (DocumentSnapshot) obj;
                    ChatFragment chatFragment = (ChatFragment) target;
                    // The snapshot can arrive after the fragment has left its host. In that case
                    // nothing is touched and the branch just returns Unit.
                    if (chatFragment.isAdded() && chatFragment.mHost != null) {
                        // With no profile document, no message is written, and the send button and
                        // progress indicator are restored here, since no completion listener will
                        // run for them.
                        if (!snapshot.exists()) {
                            chatFragment.showEmptyState();
                            ChatBinding buttonBinding = chatFragment.binding;
                            Intrinsics.c(buttonBinding);
                            ((ImageView) buttonBinding.sendButton).setEnabled(true);
                            ChatBinding visibilityBinding = chatFragment.binding;
                            Intrinsics.c(visibilityBinding);
                            ((ImageView) visibilityBinding.sendButton).setVisibility(0);
                            ChatBinding progressBinding = chatFragment.binding;
                            Intrinsics.c(progressBinding);
                            ((CircularProgressIndicator) progressBinding.sendProgress).setVisibility(8);
                        } else {
                            String displayName = snapshot.f("displayName");
                            // A missing displayName or imageUrl becomes an empty string, so the
                            // chat map never holds a null for either key.
                            String str = displayName == null ? "" : displayName;
                            String imageUrl = snapshot.f("imageUrl");
                            String str2 = imageUrl != null ? imageUrl : empty;
                            Pair[] pairArr = new Pair[5];
                            String uid = ((FirebaseUser) source).getUid();
                            pairArr[0] = new Pair("uid", uid);
                            pairArr[1] = new Pair("message", (String) subject);
                            pairArr[2] = new Pair("displayName", str);
                            pairArr[3] = new Pair("avatarUrl", str2);
                            // The timestamp is the device's clock at the moment the snapshot
                            // callback runs.
                            Timestamp timestamp = new Timestamp(new Date());
                            pairArr[4] = new Pair("timestamp", timestamp);
                            HashMap map = MapsKt.hashMapOf(pairArr);
                            // The write's completion listener is ProgressCompleteListener kind 1,
                            // which restores the send controls whether the write succeeds or
                            // fails.
                            Task task = chatFragment.getFirestore().a("chats").m(map);
                            ChatHandler chatCallback = new ChatHandler(chatFragment, 2);
                            task.addOnSuccessListener(new SuccessListener(chatCallback, 11))
                                    .addOnFailureListener(new FailureHandler(chatFragment, 5))
                                    .addOnCompleteListener(new ProgressCompleteListener(chatFragment, 1));
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    Pair[] pairArr = new Pair[9];
                    Uri uri = (Uri) obj;
                    int requestCode = CreatePostActivity.DEFAULT_REQUEST_CODE;
                    // The Uri handed back by the storage chain becomes the post's photoUrl as a
                    // string.
                    String photoUrl = uri.toString();
                    Intrinsics.e(photoUrl, "toString(...)");
                    CreatePostActivity createPostActivity = (CreatePostActivity) target;
                    UserProfile profile = (UserProfile) source;
                    String uid = profile.uid;
                    pairArr[0] = new Pair("uid", uid);
                    pairArr[1] = new Pair("authorDisplayName", profile.displayName);
                    Pair avatarPair = new Pair("authorAvatarUrl", profile.imageUrl);
                    Pair photoPair = new Pair("photoUrl", photoUrl);
                    Pair captionPair = new Pair("caption", (String) subject);
                    Timestamp createdAt = new Timestamp(new Date());
                    Pair createdAtPair = new Pair("createdAt", createdAt);
                    // A new post starts with likeCount, heartCount and commentCount all at 0.
                    Integer likeCount = 0;
                    Pair likePair = new Pair("likeCount", likeCount);
                    Integer heartCount = 0;
                    Pair heartPair = new Pair("heartCount", heartCount);
                    Integer commentCount = 0;
                    Pair commentPair = new Pair("commentCount", commentCount);
                    pairArr[2] = avatarPair;
                    pairArr[3] = photoPair;
                    pairArr[4] = captionPair;
                    pairArr[5] = createdAtPair;
                    pairArr[6] = likePair;
                    pairArr[7] = heartPair;
                    pairArr[8] = commentPair;
                    HashMap map = MapsKt.hashMapOf(pairArr);
                    // The nine-entry map goes to the posts collection. Success goes to
                    // FollowUpCallback kind 2 through SuccessListener tag 17, and failure goes to
                    // CreatePostFailureListener kind 2.
                    Task task = ((FirebaseFirestore) createPostActivity.firestore.getValue()).a("posts").m(map);
                    app.callbacks.FollowUpCallback onPosted = new app.callbacks.FollowUpCallback(createPostActivity, 2);
                    task.addOnSuccessListener(new SuccessListener(onPosted, 17))
                            .addOnFailureListener(new CreatePostFailureListener(createPostActivity, 2));
                    return unit;
                }
            case 2:
                {
                    DocumentSnapshot snapshot = (DocumentSnapshot) obj;
                    int requestCode = CreatePostActivity.DEFAULT_REQUEST_CODE;
                    boolean exists = snapshot.exists();
                    CreatePostActivity createPostActivity = (CreatePostActivity) subject;
                    if (exists) {
                        String uid = ((FirebaseUser) source).getUid();
                        Intrinsics.e(uid, "getUid(...)");
                        String displayName = snapshot.f("displayName");
                        String name = displayName == null ? "" : displayName;
                        String imageUrl = snapshot.f("imageUrl");
                        // Null profile fields become empty strings, just as in kind 0.
                        UserProfile profile = new UserProfile(uid, name, imageUrl != null ? imageUrl : empty);
                        ((ActionFunction) target).invoke(profile);
                    } else {
                        // Publishing is switched off before the profile screen opens, so the post
                        // screen does not stay in its publishing state while the user creates a
                        // profile.
                        createPostActivity.setPublishing(false);
                        Intent intent = new Intent(createPostActivity, CreateProfileActivity.class);
                        createPostActivity.createProfileLauncher.a(intent);
                    }
                    return unit;
                }
            case 3:
                {
                    UserProfile profile = (UserProfile) obj;
                    int requestCode = CreatePostActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.f(profile, "profile");
                    CreatePostActivity createPostActivity = (CreatePostActivity) target;
                    // Publishing is switched on before the storage task starts, and kind 2's
                    // missing-profile path is where it gets switched back off.
                    createPostActivity.setPublishing(true);
                    // For example this gives social_posts/<current millis>_<random UUID>.jpg, so
                    // two uploads in the same millisecond still get different paths.
                    String path = "social_posts/" + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg";
                    StorageReference reference =
                            ((FirebaseStorage) createPostActivity.storage.getValue()).getReference().child(path);
                    // The storage task is continued with an UploadContinuation on the same
                    // reference, and the final result arrives as the Uri that kind 1 expects.
                    Task task = reference.d((Uri) source).a(null, new UploadContinuation(reference, 0));
                    ActionFunction onUploaded = new ActionFunction(createPostActivity, (String) subject, profile, 1);
                    // If the storage chain fails, CreatePostFailureListener kind 0 handles it
                    // instead of kind 1.
                    task.addOnSuccessListener(new SuccessListener(onUploaded, 15))
                            .addOnFailureListener(new CreatePostFailureListener(createPostActivity, 0));
                    return unit;
                }
            default:
                {
                    DocumentSnapshot snapshot = (DocumentSnapshot) obj;
                    int requestCode = PostDetailActivity.DEFAULT_REQUEST_CODE;
                    boolean exists = snapshot.exists();
                    // Only the activity is read from subject. The signed-in user comes from
                    // source, and the next step comes from target.
                    PostDetailActivity postDetailActivity = (PostDetailActivity) subject;
                    if (exists) {
                        String uid = ((FirebaseUser) source).getUid();
                        Intrinsics.e(uid, "getUid(...)");
                        String displayName = snapshot.f("displayName");
                        String name = displayName == null ? "" : displayName;
                        String imageUrl = snapshot.f("imageUrl");
                        CommentAuthor profile = new CommentAuthor(uid, name, imageUrl != null ? imageUrl : empty);
                        ((Function1) target).invoke(profile);
                    } else {
                        // Unlike kind 2, this branch changes no publishing state before it
                        // launches the profile screen.
                        postDetailActivity.createProfileLauncher.a(new Intent(postDetailActivity, CreateProfileActivity.class));
                    }
                    return unit;
                }
        }
    }
}
