/*
 * Shows one post, named by the "extra_post_id" intent extra, with its author, like and heart
 * reactions and a paged comment thread, and lets the user react and comment. onCreate binds every
 * view by resource ID, attaches a ThreadAdapter and a LoadMoreScrollListener to the comments list,
 * and wires click listeners. It then reads the post's Firestore document and requests the first
 * comment page. loadComments pages through comments with lastDocument as its cursor, guarded by
 * isLoading and reset by its refresh flag. animateLike shows the new count at once and then writes
 * a FieldValue.increment to the post, while submitComment writes a comment map built from a
 * CommentAuthor.
 */
package com.prirotec.libangan;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.Query;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.LoadMoreScrollListener;

import app.callbacks.CallbackAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentSnapshot;

import androidx.activity.result.ActivityResultLauncher;

import databinding.PostDetailBinding;

import androidx.activity.result.contract.ActivityResultContracts;

import factory.LazyFactory;

import app.feed.ThreadAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import listeners.SuccessListener;

import app.ui.ActionFunction;
import app.ui.CallbackSuccessListener;
import app.ui.CommentSubmitCallback;
import app.ui.LottieHideOnAnimationListener;
import app.ui.PostDetailActions;
import app.ui.PostDetailClickListener;
import app.ui.PostDetailErrorListener;
import app.ui.ReactionFailureListener;
import app.ui.ResultLoadCallback;
import app.ui.CommentAuthor;

import util.ViewUtils;

import com.google.firebase.Timestamp;

public final class PostDetailActivity extends AppCompatActivity {
    public static final int INITIAL_FLAG = 0;
    public static final int REQUEST_CODE = INITIAL_FLAG, DEFAULT_REQUEST_CODE = INITIAL_FLAG, screenFlag = INITIAL_FLAG;
    /**
     * Assigned only in onCreate, once every required view is found. Each method re-reads it and
     * throws UninitializedPropertyAccessException if it is still null, for example when called
     * before onCreate.
     */
    public PostDetailBinding binding;
    /**
     * kotlin.Lazy creates the instance on the first getValue and returns that same instance on
     * every later call. getFirestore casts it to FirebaseFirestore.
     */
    public final Lazy firestore$delegate = LazyKt.lazy(new LazyFactory(15));
    /**
     * Resolved lazily in the same way and cast to FirebaseAuth wherever the current user is
     * needed, in onCreate and loadCurrentUserProfile.
     */
    public final Lazy auth$delegate = LazyKt.lazy(new LazyFactory(16));
    /**
     * registerForActivityResult has to run before the activity is started, which is why this is a
     * field initializer. loadCurrentUserProfile launches it when there is no user.
     */
    public final ActivityResultLauncher createProfileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 25));
    /**
     * Read from the intent in onCreate. A null or blank value finishes the activity, so later
     * Firestore calls only assert that it is non-null.
     */
    public String postId;
    public ThreadAdapter commentsAdapter;
    public String userId;
    /**
     * Cursor for the next comment page. Null means the query runs without a cursor, which is the
     * state after a refresh.
     */
    public DocumentSnapshot lastDocument;
    /**
     * While true, loadComments returns at once without querying. Nothing in this class clears it.
     */
    public boolean isLoading;
    /**
     * Cleared together with lastDocument when loadComments is called with refresh set to true.
     */
    public boolean endReached;
    /**
     * Cleared by resetCommentInput, together with the input text and the cancel-reply button.
     */
    public String replyTargetId;
    public String pendingComment;

    /**
     * The first call builds the instance through LazyFactory(15); every later call returns that
     * cached instance.
     */
    public final FirebaseFirestore getFirestore() {
        return (FirebaseFirestore)this.firestore$delegate.getValue();
    }

    /**
     * Looks up the profile for the current FirebaseUser and gives the result to an ActionFunction
     * that holds callback, this activity and the user. When the user is null, it launches
     * CreateProfileActivity through createProfileLauncher instead, and callback is not reached
     * from this method on that path.
     */
    public final void loadCurrentUserProfile(Function1 callback) {
        FirebaseAuth auth = (FirebaseAuth)this.auth$delegate.getValue();
        FirebaseUser user = auth.f;
        if (user == null) {
            Intent intent = new Intent(this, CreateProfileActivity.class);
            this.createProfileLauncher.a(intent);
        } else {
            // The Task is built from the "users" reference and the signed-in user's uid, so it
            // always concerns the current user's own entry.
            Task task = this.getFirestore().a("users").n(user.getUid()).c();
            ActionFunction action = new ActionFunction(callback, this, user, 4);
            // ActionFunction is the success handler. Failures go to PostDetailErrorListener with
            // mode 2.
            task.addOnSuccessListener(new CallbackSuccessListener(0, action)).addOnFailureListener(new PostDetailErrorListener(this, 2));
        }
    }

    /**
     * Closes the soft keyboard attached to the window of view. If the system service is not an
     * InputMethodManager, the method does nothing.
     */
    public final void hideKeyboard(View view) {
        Object object = this.getSystemService("input_method");
        InputMethodManager inputMethodManager = null;
        if (object instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager)object;
        }

        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Applies one reaction. It does nothing when postId is null. Otherwise it disables icon, shows
     * the count plus one, may play the anim overlay, and asks Firestore to add 1 to field on the
     * post.
     */
    public final void animateLike(int anim, ImageView icon, TextView countTv, LottieAnimationView overlay, String field) {
        String currentPostId = this.postId;
        if (currentPostId != null) {
            icon.setEnabled(false);
            // If the text is empty or not a number it parses to null and counts as 0. So ""
            // displays 1 and "41" displays 42.
            Long currentCount = StringsKt.toLongOrNull(countTv.getText().toString());
            long count = currentCount != null ? currentCount.longValue() : 0L;
            countTv.setText((CharSequence)String.valueOf(count + 1L));
            // the overlay only plays when system animations are enabled
            if (Settings.Global.getFloat(this.getContentResolver(), "animator_duration_scale", 1.0F) != 0.0F) {
                overlay.e();
                overlay.setAnimation(anim);
                overlay.setVisibility(0);
                overlay.d();
                LottieHideOnAnimationListener listener = new LottieHideOnAnimationListener(overlay, 0);
                overlay.o.b.addListener(listener);
            }

            // FieldValue.increment(1) is applied atomically on the Firestore server, so reactions
            // sent at the same time from different clients add up instead of overwriting each
            // other. The +1 shown above is local, and this method does not correct it.
            Task task = this.getFirestore().a("posts").n(currentPostId).e(FieldValue.increment(1L), field);
            app.callbacks.FollowUpCallback noFollowUp = new app.callbacks.FollowUpCallback(12);
            // The success handler does nothing further. Failures go to ReactionFailureListener,
            // which receives the disabled icon and this activity.
            task.addOnSuccessListener(new SuccessListener(noFollowUp, 28)).addOnFailureListener(new ReactionFailureListener(0, icon, this));
        }
    }

    /**
     * Builds the comment map from profile, text and the current time. It then swaps the send
     * button for the progress indicator and writes the map under the post. On success,
     * CommentSubmitCallback receives profile, text and the map.
     */
    public final void submitComment(String text, CommentAuthor profile) {
        // createdAt comes from the device clock rather than a server timestamp. "createdAt" is
        // also the field name that loadComments passes to its query.
        HashMap commentData = MapsKt.hashMapOf(new Pair("uid", profile.uid), new Pair("displayName", profile.displayName), new Pair("avatarUrl", profile.avatarUrl), new Pair("text", text), new Pair("createdAt", new Timestamp(new Date())));
        PostDetailBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The send button is disabled and hidden before the write starts, so a second tap
            // cannot submit the same text again.
            currentBinding.sendButton.setEnabled(false);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                currentBinding.sendButton.setVisibility(8);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // commentProgress is made VISIBLE (0) in the place of the send button, which
                    // was just set to GONE (8).
                    currentBinding.commentProgress.setVisibility(0);
                    CollectionReference posts = this.getFirestore().a("posts");
                    String currentPostId = this.postId;
                    // Throws NullPointerException if this runs without a postId. onCreate finishes
                    // the activity in that case, so normally it is not reached.
                    Intrinsics.checkNotNull(currentPostId);
                    Task task = posts.n(currentPostId).a().m(commentData);
                    CommentSubmitCallback callback = new CommentSubmitCallback(profile, text, commentData, this);
                    task.addOnSuccessListener(new SuccessListener(callback, 29)).addOnFailureListener(new PostDetailErrorListener(this, 1));
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root is cast to ConstraintLayout only after every
        // required child has been found.
        View view = this.getLayoutInflater().inflate(2131558436, null, false);
        // the ID looked up last; reported when that view is missing
        int missingId = 2131361957;
        // Each required child is looked up in order. The first null breaks out of this block, and
        // at that point missingId names that view for the exception at the end of onCreate.
        bind: {
            ShapeableImageView authorAvatar = (ShapeableImageView) ViewUtils.findChildViewById(2131361957, view);
            if (authorAvatar == null) {
                break bind;
            }
            missingId = 2131361958;
            // Some views are only checked for presence and are not passed to PostDetailBinding,
            // but a missing one still aborts onCreate.
            if ((LinearLayout) ViewUtils.findChildViewById(2131361958, view) == null) {
                break bind;
            }
            missingId = 2131361959;
            TextView authorName = (TextView) ViewUtils.findChildViewById(2131361959, view);
            if (authorName == null) {
                break bind;
            }
            missingId = 2131361966;
            ImageView backButton = (ImageView) ViewUtils.findChildViewById(2131361966, view);
            if (backButton == null) {
                break bind;
            }
            missingId = 2131361994;
            TextView cancelReplyButton = (TextView) ViewUtils.findChildViewById(2131361994, view);
            if (cancelReplyButton == null) {
                break bind;
            }
            missingId = 2131361998;
            TextView captionText = (TextView) ViewUtils.findChildViewById(2131361998, view);
            if (captionText == null) {
                break bind;
            }
            missingId = 2131362035;
            ImageView sendButton = (ImageView) ViewUtils.findChildViewById(2131362035, view);
            if (sendButton == null) {
                break bind;
            }
            missingId = 2131362036;
            TextView commentCount = (TextView) ViewUtils.findChildViewById(2131362036, view);
            if (commentCount == null) {
                break bind;
            }
            missingId = 2131362038;
            EditText commentInput = (EditText) ViewUtils.findChildViewById(2131362038, view);
            if (commentInput == null) {
                break bind;
            }
            missingId = 2131362039;
            if ((CardView) ViewUtils.findChildViewById(2131362039, view) == null) {
                break bind;
            }
            missingId = 2131362040;
            CircularProgressIndicator commentProgress = (CircularProgressIndicator) ViewUtils.findChildViewById(2131362040, view);
            if (commentProgress == null) {
                break bind;
            }
            missingId = 2131362044;
            if ((LinearLayout) ViewUtils.findChildViewById(2131362044, view) == null) {
                break bind;
            }
            missingId = 2131362045;
            RecyclerView commentsRecycler = (RecyclerView) ViewUtils.findChildViewById(2131362045, view);
            if (commentsRecycler == null) {
                break bind;
            }
            missingId = 2131362046;
            if ((TextView) ViewUtils.findChildViewById(2131362046, view) == null) {
                break bind;
            }
            missingId = 2131362063;
            if ((LinearLayout) ViewUtils.findChildViewById(2131362063, view) == null) {
                break bind;
            }
            missingId = 2131362075;
            TextView dateText = (TextView) ViewUtils.findChildViewById(2131362075, view);
            if (dateText == null) {
                break bind;
            }
            missingId = 2131362180;
            TextView likeCount = (TextView) ViewUtils.findChildViewById(2131362180, view);
            if (likeCount == null) {
                break bind;
            }
            missingId = 2131362181;
            ImageView likeIcon = (ImageView) ViewUtils.findChildViewById(2131362181, view);
            if (likeIcon == null) {
                break bind;
            }
            missingId = 2131362182;
            LottieAnimationView likeAnimation = (LottieAnimationView) ViewUtils.findChildViewById(2131362182, view);
            if (likeAnimation == null) {
                break bind;
            }
            missingId = 2131362223;
            TextView heartCount = (TextView) ViewUtils.findChildViewById(2131362223, view);
            if (heartCount == null) {
                break bind;
            }
            missingId = 2131362224;
            ImageView heartIcon = (ImageView) ViewUtils.findChildViewById(2131362224, view);
            if (heartIcon == null) {
                break bind;
            }
            missingId = 2131362225;
            LottieAnimationView heartAnimation = (LottieAnimationView) ViewUtils.findChildViewById(2131362225, view);
            if (heartAnimation == null) {
                break bind;
            }
            missingId = 2131362397;
            if ((FrameLayout) ViewUtils.findChildViewById(2131362397, view) == null) {
                break bind;
            }
            missingId = 2131362398;
            ImageView postImage = (ImageView) ViewUtils.findChildViewById(2131362398, view);
            if (postImage == null) {
                break bind;
            }
            missingId = 2131362446;
            if ((ScrollView) ViewUtils.findChildViewById(2131362446, view) == null) {
                break bind;
            }

            ConstraintLayout layout = (ConstraintLayout) view;
            this.binding = new PostDetailBinding(layout, authorAvatar, authorName, backButton, cancelReplyButton,
                    captionText, sendButton, commentCount, commentInput, commentProgress,
                    commentsRecycler, dateText, likeCount, likeIcon, likeAnimation,
                    heartCount, heartIcon, heartAnimation, postImage);
            this.setContentView(layout);
            Intent intent = this.getIntent();
            // A null or whitespace-only id shows a short toast and calls finish, and no Firestore
            // work is started.
            this.postId = intent.getStringExtra("extra_post_id");
            String extraPostId = this.postId;
            if (extraPostId == null || StringsKt.isBlank((CharSequence)extraPostId)) {
                Toast.makeText(this, (CharSequence)"Missing post", 0).show();
                this.finish();
            } else {
                ArrayList comments = new ArrayList();
                // The current user is read only once here. Signing in or out later does not change
                // the uid the adapter was given.
                FirebaseUser user = ((FirebaseAuth)this.auth$delegate.getValue()).f;
                String uid;
                if (user != null) {
                    uid = user.getUid();
                } else {
                    uid = null;
                }

                // Without a signed-in user, the adapter receives "" as its uid instead of null.
                String currentUid = uid == null ? "" : uid;

                // The adapter starts with an empty list.
                this.commentsAdapter = new ThreadAdapter(comments, currentUid);
                PostDetailBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                RecyclerView recycler = currentBinding.commentsRecycler;
                recycler.setLayoutManager(new LinearLayoutManager(1));

                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ThreadAdapter adapter = this.commentsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                    throw null;
                }

                currentBinding.commentsRecycler.setAdapter(adapter);
                adapter = this.commentsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                    throw null;
                }

                adapter.listener = new PostDetailActions(this, 0);
                adapter.clickListener = new PostDetailActions(this, 1);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                LoadMoreScrollListener scrollListener = new LoadMoreScrollListener(this, 2);
                currentBinding.commentsRecycler.h(scrollListener);

                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // All five buttons share PostDetailClickListener and differ only by the int: 0
                // back, 3 send, 4 cancel reply, 2 heart, 1 like. Each int must stay paired with
                // its own view.
                currentBinding.backButton.setOnClickListener((android.view.View.OnClickListener)(new PostDetailClickListener(this, 0)));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                currentBinding.sendButton.setOnClickListener((android.view.View.OnClickListener)(new PostDetailClickListener(this, 3)));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                currentBinding.cancelReplyButton.setOnClickListener((android.view.View.OnClickListener)(new PostDetailClickListener(this, 4)));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                currentBinding.heartIcon.setOnClickListener(new PostDetailClickListener(this, 2));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                currentBinding.likeIcon.setOnClickListener(new PostDetailClickListener(this, 1));
                CollectionReference posts = this.getFirestore().a("posts");
                String currentPostId = this.postId;
                Intrinsics.checkNotNull(currentPostId);
                // Reads the post document. PostDetailActions with mode 3 handles the result and
                // PostDetailErrorListener with mode 5 handles failures. This request runs at the
                // same time as the first comment page below, so neither handler can assume the
                // other has finished.
                posts.n(currentPostId).c().addOnSuccessListener(new CallbackSuccessListener(4, new PostDetailActions(this, 3))).addOnFailureListener(new PostDetailErrorListener(this, 5));
                // refresh=true clears the cursor and endReached before the first page is
                // requested.
                this.loadComments(true);
            }

            // Reached both after normal setup and after the missing-post finish. Only a missing
            // view falls through to the exception below.
            return;
        }

        // getResourceName turns the ID that failed into its resource name, so the message points
        // to the view that is absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Requests one page of comments. Calls made while isLoading is true are dropped, not queued.
     * isLoading is set here but never cleared in this method.
     */
    public final void loadComments(boolean refresh) {
        if (!this.isLoading) {
            if (refresh) {
                this.lastDocument = null;
                this.endReached = false;
            }

            this.isLoading = true;
            CollectionReference posts = this.getFirestore().a("posts");
            String currentPostId = this.postId;
            Intrinsics.checkNotNull(currentPostId);
            // The query starts from the same per-post reference that submitComment writes to.
            Query query = posts.n(currentPostId).a().e(2, "createdAt").d(5L);
            DocumentSnapshot cursor = this.lastDocument;
            // With a stored cursor, the query is first narrowed by lastDocument. On the first
            // call, or after a refresh, lastDocument is null and the plain query runs.
            Task task = (cursor != null ? query.g(cursor) : query).c(1);
            // ResultLoadCallback receives this activity and the refresh flag.
            ResultLoadCallback callback = new ResultLoadCallback(2, this, refresh);
            task.addOnSuccessListener(new SuccessListener(callback, 27)).addOnFailureListener(new PostDetailErrorListener(this, 0));
        }
    }

    /**
     * Leaves reply mode and restores the default input state. It clears replyTargetId and the
     * text, resets the hint, hides the cancel-reply button (GONE, 8) and closes the keyboard.
     */
    public final void resetCommentInput() {
        this.replyTargetId = null;
        PostDetailBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            Editable text = currentBinding.commentInput.getText();
            if (text != null) {
                text.clear();
            }

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                currentBinding.commentInput.setHint((CharSequence)"Write a comment...");
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    currentBinding.cancelReplyButton.setVisibility(8);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        EditText input = currentBinding.commentInput;
                        Intrinsics.checkNotNullExpressionValue(input, "commentInput");
                        this.hideKeyboard((View)input);
                    }
                }
            }
        }
    }
}
