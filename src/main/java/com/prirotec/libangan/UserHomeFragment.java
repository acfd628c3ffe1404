/*
 * Shows a user's profile page with a list of their posts, using Firebase Auth for the signed-in
 * user and Firestore for profile and post data. onCreateView finds each child view, builds the
 * UserHomeBinding, works out whose profile to show (the "arg_user_id" argument, else the signed-in
 * user), wires the FeedAdapter and click and refresh listeners, starts the shimmer and calls
 * loadUserProfile. loadUserProfile and loadProfile send Firestore reads whose results come back
 * through CallbackSuccessListener and UserHomeActions objects, and bindProfile fills the views and
 * hides the shimmer. The binding, userId, currentUserId, lastDocument and loading fields are
 * shared by all these steps. Each method that touches views needs onCreateView to have set the
 * binding first, or it throws an UninitializedPropertyAccessException.
 */
package com.prirotec.libangan;

import com.google.firebase.auth.FirebaseUser;

import kotlin.Lazy;
import kotlin.LazyKt;

import factory.LazyFactory;


import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.Task;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import util.ViewUtils;

import app.ui.CallbackSuccessListener;
import app.ui.UserHomeActions;
import app.ui.UserHomeCallback;
import app.ui.UserHomeClickListener;
import app.ui.UserHomeFailureListener;

import app.feed.FeedAdapter;

import databinding.UserHomeBinding;


import com.google.firebase.Timestamp;

/**
 * The two Firebase handles are created lazily on first use, and the two result launchers are
 * registered at construction, before the fragment is created, as registerForActivityResult
 * requires.
 */
public final class UserHomeFragment extends Fragment {
    /**
     * Lazy value cast to FirebaseAuth on each getValue call; the signed-in user is read from it
     * again in several methods rather than cached, so each read reflects the current auth state.
     */
    public final Lazy auth;
    /**
     * Null until onCreateView assigns it; every access below checks for null and throws
     * UninitializedPropertyAccessException naming "binding".
     */
    public UserHomeBinding binding;

    /**
     * Built in onCreateView from an empty list and the signed-in uid; its open, edit and delete
     * hooks are set there too.
     */
    public FeedAdapter adapter;
    /**
     * Paging cursor for the posts query; passed to startAfter only when non-null, and loadPosts
     * clears it at the start of every load.
     */
    public DocumentSnapshot lastDocument;

    /**
     * Guard that makes loadPosts return without querying while true; loadPosts sets it just before
     * the posts query is sent.
     */
    public boolean loading = false;

    /**
     * Null when nobody is signed in; it is set once in onCreateView and not refreshed on later
     * auth changes.
     */
    public String currentUserId; // logged-in user

    /**
     * Taken from the "arg_user_id" argument, falling back to currentUserId, so it is null only if
     * both are absent.
     */
    public String userId ; // user whose profile we are viewing

    /**
     * Lazy value cast to FirebaseFirestore wherever a profile or posts read is built.
     */
    public final Lazy firestore;
    /**
     * Registered with StartActivityForResult; its result goes to UserHomeCallback with mode 2.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Launched by openCreateProfile to start CreateProfileActivity; its result goes to
     * UserHomeCallback with mode 1.
     */
    public final ActivityResultLauncher createProfileLauncher;

    /**
     * Registration must happen here, during construction, because registering result callbacks
     * after the fragment is created throws.
     */
    public UserHomeFragment() {
        this.firestore = LazyKt.lazy(new LazyFactory(26));
        this.auth = LazyKt.lazy(new LazyFactory(27));
        this.createProfileLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UserHomeCallback(this, 1));
        this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UserHomeCallback(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131558486, container, false);
        // id always holds the resource ID of the lookup in progress, so the error message below
        // names the exact view that was missing.
        int id = 2131361864;
        // Each lookup follows the same pattern: set id, find the child, and continue only if it is
        // non-null.
        TextView pageTitle = (TextView)ViewUtils.findChildViewById(2131361864, view);
        if (pageTitle != null) {
            id = 2131362029;
            ImageView addPost = (ImageView)ViewUtils.findChildViewById(2131362029, view);
            if (addPost != null) {
                id = 2131362067;
                LinearLayout buttonSheet = (LinearLayout)ViewUtils.findChildViewById(2131362067, view);
                if (buttonSheet != null) {
                    id = 2131362128;
                    TextView description = (TextView)ViewUtils.findChildViewById(2131362128, view);
                    if (description != null) {
                        id = 2131362392;
                        TextView activeStatus = (TextView)ViewUtils.findChildViewById(2131362392, view);
                        if (activeStatus != null) {
                            id = 2131362467;
                            ShimmerFrameLayout shimmer = (ShimmerFrameLayout)ViewUtils.findChildViewById(2131362467, view);
                            if (shimmer != null) {
                                id = 2131362516;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)ViewUtils.findChildViewById(2131362516, view);
                                if (swipeRefresh != null) {
                                    id = 2131362584;
                                    ImageView profileImageButton = (ImageView)ViewUtils.findChildViewById(2131362584, view);
                                    if (profileImageButton != null) {
                                        id = 2131362588;
                                        ShapeableImageView profileImage = (ShapeableImageView)ViewUtils.findChildViewById(2131362588, view);
                                        if (profileImage != null) {
                                            id = 2131362590;
                                            TextView countryText = (TextView)ViewUtils.findChildViewById(2131362590, view);
                                            if (countryText != null) {
                                                id = 2131362591;
                                                TextView lastActiveText = (TextView)ViewUtils.findChildViewById(2131362591, view);
                                                if (lastActiveText != null) {
                                                    id = 2131362593;
                                                    TextView textUsername = (TextView)ViewUtils.findChildViewById(2131362593, view);
                                                    if (textUsername != null) {
                                                        id = 2131362595;
                                                        LinearLayout userPostContainer = (LinearLayout)ViewUtils.findChildViewById(2131362595, view);
                                                        if (userPostContainer != null) {
                                                            id = 2131362596;
                                                            TextView emptyState = (TextView)ViewUtils.findChildViewById(2131362596, view);
                                                            if (emptyState != null) {
                                                                id = 2131362598;
                                                                RecyclerView userPostsRecyclerView = (RecyclerView)ViewUtils.findChildViewById(2131362598, view);
                                                                if (userPostsRecyclerView != null) {
                                                                    // Binding is created only after all fifteen children
                                                                    // are found, so every field it holds is non-null.
                                                                    this.binding = new UserHomeBinding((ConstraintLayout)view, pageTitle, addPost, buttonSheet, description, activeStatus, shimmer, swipeRefresh, profileImageButton, profileImage, countryText, lastActiveText, textUsername, userPostContainer, emptyState, userPostsRecyclerView);
                                                                    // The signed-in Firebase user, or null when nobody
                                                                    // is signed in; only its uid is kept.
                                                                    FirebaseUser user = ((FirebaseAuth)this.auth.getValue()).f;
                                                                    String uid = null;
                                                                    UserHomeFragment fragment = this;

                                                                    if (user != null) {
                                                                        uid = user.getUid();
                                                                    }

                                                                    fragment.currentUserId = uid;
                                                                    // Fragment arguments may be null when the fragment
                                                                    // was created without a bundle.
                                                                    BaseBundle args = fragment.arguments;


                                                                    String profileUserId;
                                                                    // A null "arg_user_id" falls back to the viewer,
                                                                    // e.g. with no argument and signed-in uid "abc",
                                                                    // userId becomes "abc" and the page shows the
                                                                    // viewer's own profile.
                                                                    if (args != null) {
                                                                        String argUserId = args.getString("arg_user_id");
                                                                        profileUserId = argUserId != null ? argUserId : fragment.currentUserId;
                                                                    } else {
                                                                        profileUserId = fragment.currentUserId;
                                                                    }

                                                                    fragment.userId = profileUserId;
                                                                    ArrayList posts = new ArrayList();
                                                                    String adapterUserId = fragment.currentUserId;
                                                                    // The adapter gets an empty string instead of null
                                                                    // when nobody is signed in, so it always receives a
                                                                    // String.
                                                                    if (adapterUserId == null) {
                                                                        adapterUserId = "";
                                                                    }

                                                                    // The adapter starts with an empty list; posts are
                                                                    // added through the callback objects after loads.
                                                                    fragment.adapter = new FeedAdapter(posts, adapterUserId);
                                                                    UserHomeBinding viewBinding = fragment.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    // Called only for its check: it throws
                                                                    // IllegalStateException if the fragment is not
                                                                    // attached to a context.
                                                                    fragment.requireContext();
                                                                    // Posts are shown as a single list driven by
                                                                    // LinearLayoutManager.
                                                                    viewBinding.userPostsRecyclerView.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(1));
                                                                    viewBinding = fragment.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    FeedAdapter feedAdapter = fragment.adapter;
                                                                    if (feedAdapter == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                                        throw null;
                                                                    }

                                                                    viewBinding.userPostsRecyclerView.setAdapter((RecyclerView.Adapter<?>)feedAdapter);
                                                                    feedAdapter = fragment.adapter;
                                                                    if (feedAdapter == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                                        throw null;
                                                                    }

                                                                    // All three post hooks go back into this fragment
                                                                    // through UserHomeActions, told apart by codes 0, 1
                                                                    // and 2 for open, edit and delete.
                                                                    feedAdapter.onOpenPost = new UserHomeActions(this,0);
                                                                    feedAdapter.onEditPost = new UserHomeActions(this,1);
                                                                    feedAdapter.onDeletePost = new UserHomeActions(this,2);
                                                                    viewBinding = fragment.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    // Pull-to-refresh is handled by UserHomeCallback in
                                                                    // mode 0, the same class that receives the two
                                                                    // launcher results in modes 1 and 2.
                                                                    viewBinding.swipeRefresh.setOnRefreshListener(new UserHomeCallback(this, 0));
                                                                    viewBinding = fragment.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    // Click handlers share UserHomeClickListener and are
                                                                    // told apart by mode: 1 for the button sheet, 2 for
                                                                    // the profile image button, 0 for add post.
                                                                    viewBinding.buttonSheet.setOnClickListener(new UserHomeClickListener(this,1));
                                                                    viewBinding = fragment.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    viewBinding.profileImageButton.setOnClickListener(new UserHomeClickListener(this,2));
                                                                    viewBinding = fragment.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    // The shimmer is shown while loading; bindProfile
                                                                    // and openCreateProfile are what hide it again.
                                                                    viewBinding.shimmer.b();

                                                                    viewBinding = fragment.binding;

                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    UserHomeBinding shimmerBinding = viewBinding;
                                                                    shimmerBinding.shimmer.setVisibility(View.VISIBLE);
                                                                    viewBinding = fragment.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    } else {
                                                                        // The add-post listener is set after the shimmer
                                                                        // setup and just before the profile load starts.
                                                                        viewBinding.addPostButton.setOnClickListener(new UserHomeClickListener(this,0));
                                                                        // The profile load starts only once the binding and
                                                                        // adapter exist, because its callbacks write into
                                                                        // both.
                                                                        fragment.loadUserProfile();
                                                                        viewBinding = fragment.binding;
                                                                        if (viewBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        } else {
                                                                            // The returned root is the same ConstraintLayout
                                                                            // that was inflated and passed to the binding.
                                                                            ConstraintLayout root = viewBinding.root;
                                                                            return (View)root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Reached only when a lookup returned null; the resource name of id is appended to the
        // message.
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
    }

    /**
     * Decides whose profile to fetch and sends the Firestore read. If no target uid can be found,
     * it opens profile creation instead.
     */
    public final void loadUserProfile() {

        FirebaseUser user = ((FirebaseAuth)auth.getValue()).f;
        // Target is userId if set, else the signed-in uid; e.g. userId null and signed-in "abc"
        // gives "abc", and neither gives null.
        String targetUserId = userId != null ? userId : (user != null ? user.getUid() : null);
        // With no id to look up, the user is sent to create a profile rather than being shown an
        // empty page.
        if (targetUserId == null) {
            openCreateProfile();
            return;
        }
        // Own profile and other profiles use separate callback codes (5 and 6 on success, 2 and 3
        // on failure), so the results can be handled differently.
        if (isOwnProfile()) {
            // Viewing own profile — check create profile
            if (user != null) {
                ((FirebaseFirestore)firestore.getValue()).a("users")
                        .document(user.getUid()).get()
                        .addOnSuccessListener(new CallbackSuccessListener(15, new UserHomeActions(this, 5)))
                        .addOnFailureListener(new UserHomeFailureListener(this, 2));
            } else {
                openCreateProfile();
            }
        } else {
            // Viewing someone else's profile
            ((FirebaseFirestore)firestore.getValue()).a("users")
                    .document(targetUserId).get()
                    .addOnSuccessListener(new CallbackSuccessListener(16, new UserHomeActions(this, 6)))
                    .addOnFailureListener(new UserHomeFailureListener(this, 3));
        }
    }

    /**
     * Binds an already fetched document straight away, or reads the profile itself when given
     * null; the Firestore result then goes to UserHomeActions code 4.
     */
    public final void loadProfile(DocumentSnapshot document) {
        String userId = this.userId;
        // Same id resolution as loadPosts: userId, else signed-in uid, else return without doing
        // anything.
        if (userId == null) {
            FirebaseUser user = ((FirebaseAuth)auth.getValue()).f;
            userId = null;
            if (user != null) {
                userId = user.getUid();
            }

            if (userId == null) {
                return;
            }
        }

        // The own-profile flag is checked again at bind time, from the current auth state.
        if (document != null) {
            bindProfile(document, isOwnProfile());
        } else {
            // checkNotNull only asserts that the listener chain returned a task; the read's
            // outcome arrives later through the listener.
            Intrinsics.checkNotNull(((FirebaseFirestore)firestore.getValue()).a("users").document(userId).get().addOnSuccessListener(new CallbackSuccessListener(13,new UserHomeActions(this, 4))));
        }
    }

    /**
     * Only does anything while the fragment is added and has a view; a Firestore callback can
     * arrive after the view is gone, and touching the binding then would act on stale views.
     */
    public final void openCreateProfile() {
        if (this.isAdded() && this.fragmentView != null) {
            UserHomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // The shimmer is stopped and hidden before leaving, so the screen is not still
                // showing it when this activity is returned to.
                binding.shimmer.c();
                binding = this.binding;
                if (binding != null) {
                    binding.shimmer.setVisibility(View.GONE);
                    Intent intent = new Intent(this.requireContext(), CreateProfileActivity.class);
                    // The result comes back through createProfileLauncher's UserHomeCallback in
                    // mode 1.
                    this.createProfileLauncher.launch(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * Copies profile fields from the document into the views, replacing missing values with
     * defaults and showing the owner-only controls only when isOwn is true. It returns without
     * doing anything if the fragment is not added or has no view.
     */
    public final void bindProfile(DocumentSnapshot document, boolean isOwn) {
        if (this.isAdded() && this.fragmentView != null) {
            String displayName = document.getString("displayName");
            // Each missing string field becomes "" so the blank checks below never see null.
            String fName = displayName != null ? displayName : "";
            String country = document.getString("country");
            String countryName = country != null ? country : "";
            String describe = document.getString("describe");
            String description = describe != null ? describe : "";
            String imageUrlValue = document.getString("imageUrl");
            String profileImageUrl = imageUrlValue != null ? imageUrlValue : "";
            // A missing or non-set isActive is treated as inactive.
            Boolean isActive = document.get("isActive", Boolean.class);
            boolean active = isActive != null ? isActive.booleanValue() : false;
            Timestamp lastActive = document.getTimestamp("lastActive");

            UserHomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // isBlank treats whitespace as empty, e.g. a displayName of "   " shows "Anonymous".
            String shownText = StringsKt.isBlank(fName) ? "Anonymous" : fName;
            binding.nameText.setText(shownText);
            UserHomeBinding countryBinding = this.binding;
            if (countryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            shownText = StringsKt.isBlank(countryName) ? "Not specified" : countryName;
            countryBinding.countryText.setText(shownText);
            UserHomeBinding describeBinding = this.binding;
            if (describeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            shownText = StringsKt.isBlank(description) ? "No description" : description;
            describeBinding.descriptionText.setText(shownText);
            // Unlike the text fields, this checks emptiness, not blankness, so any non-empty URL
            // is passed to Glide.
            if (profileImageUrl.length() > 0) {
                Context context = this.requireContext();
                // The Glide request uses the same drawable ID that the else branch sets directly
                // when there is no URL.
                RequestBuilder request = Glide.with(context).n(profileImageUrl).m(2131230985).g(2131230985).c();
                UserHomeBinding imageBinding = this.binding;
                if (imageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                request.C(imageBinding.profileImage);
            } else {
                UserHomeBinding imageBinding = this.binding;
                if (imageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                imageBinding.profileImage.setImageResource(2131230985);
            }

            // An active user shows only the active indicator; the last-active line is hidden so
            // the two never show together.
            if (active) {
                UserHomeBinding statusBinding = this.binding;
                if (statusBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                statusBinding.lastActiveText.setVisibility(View.GONE);
                statusBinding = this.binding;
                if (statusBinding != null) {
                    statusBinding.activeStatus.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // The last-active line is shown only when a timestamp exists; otherwise it is
                // hidden and no time text is set.
                if (lastActive != null) {
                    long lastActiveMillis = lastActive.toDate().getTime();
                    long now = System.currentTimeMillis();
                    // Resolution is one minute (60000 ms), so seconds are not shown; e.g. a
                    // timestamp three hours old yields text such as "3 hours ago" before the
                    // prefix is added.
                    String relativeTime = DateUtils.getRelativeTimeSpanString(lastActiveMillis, now, 60000L).toString();

                    UserHomeBinding lastActiveBinding = this.binding;
                    if (lastActiveBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // stringPlus joins the prefix and the relative text, e.g. "Last active: 3
                    // hours ago".
                    String lastActiveText = Intrinsics.stringPlus("Last active: ", relativeTime);

                    lastActiveBinding.lastActiveText.setText(lastActiveText);
                    lastActiveBinding = this.binding;
                    if (lastActiveBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    lastActiveBinding.lastActiveText.setVisibility(View.VISIBLE);
                } else {
                    UserHomeBinding lastActiveBinding = this.binding;
                    if (lastActiveBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    lastActiveBinding.lastActiveText.setVisibility(View.GONE);
                }

                // In both inactive branches the active indicator is hidden.
                UserHomeBinding statusBinding = this.binding;
                if (statusBinding != null) {
                    statusBinding.activeStatus.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            UserHomeBinding pageBinding = this.binding;
            if (pageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The posts area is shown only once a profile has been bound.
            pageBinding.postContainer.setVisibility(View.VISIBLE);
            pageBinding = this.binding;
            if (pageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The button sheet is removed from the layout for other users, while the profile image
            // button below is only made invisible, so it keeps its space.
            pageBinding.buttonSheet.setVisibility(isOwn ? View.VISIBLE : View.GONE);
            pageBinding = this.binding;
            if (pageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            pageBinding.profileImageButton.setVisibility(isOwn ? View.VISIBLE : View.INVISIBLE);
            pageBinding = this.binding;
            if (pageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The title tells the viewer whether this is their own page.
            pageBinding.pageTitle.setText(isOwn ? "Home Page" : "Viewing Profile");
            pageBinding = this.binding;
            if (pageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // Binding is finished, so the loading placeholder is stopped and hidden.
                pageBinding.shimmer.c();
                pageBinding = this.binding;
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    pageBinding.shimmer.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * True only when someone is signed in and their uid equals the shown profile's id (userId,
     * else currentUserId). E.g. signed-in "abc" viewing "xyz" gives false; with userId and
     * currentUserId both null it also gives false.
     */
    public final boolean isOwnProfile() {
        FirebaseUser user = ((FirebaseAuth)auth.getValue()).f;
        String uid = user != null ? user.getUid() : null;
        return uid != null && uid.equals(userId != null ? userId : currentUserId);
    }

    /**
     * Loads the first page of the shown user's posts, with the pull-to-refresh spinner running
     * while it loads. It returns without doing anything when no user id can be found or a load is
     * already running.
     */
    public final void loadPosts() {
        String userId = this.userId;
        if (userId == null) {
            FirebaseUser user = ((FirebaseAuth)auth.getValue()).f;
            userId = null;
            if (user != null) {
                userId = user.getUid();
            }

            if (userId == null) {
                return;
            }
        }

        // Prevents overlapping loads, such as a swipe while a query is still pending.
        if (!this.loading) {
            // Always restart from the first page
            this.lastDocument = null;
            UserHomeBinding binding = this.binding;
            if (this.binding != null) {

                // The spinner is shown right away so a refresh started in code also shows
                // progress.
                binding.swipeRefresh.setRefreshing(true);


                // With the cursor just cleared, this picks 10; 5 is used only when a cursor is
                // set.
                long limit = this.lastDocument == null ? 10L : 5L;
                // Set before the query is built, so a second call in the meantime sees the guard.
                this.loading = true;
                // Writes the queried id to standard output.
                System.out.println("USER ID:" + userId);
                Query query = ((FirebaseFirestore)firestore.getValue())
                                .a("posts")
                                .whereEqualTo(userId, "uid")
                                .orderBy(2, "createdAt").limit(limit);
                // Pages after the first start just after the last document seen.
                if (this.lastDocument != null) {
                    DocumentSnapshot cursor = this.lastDocument;
                    if (cursor != null) {
                        query = query.startAfter(cursor);
                    }
                }

                Task task = query.get(1);

                UserHomeActions postsAction = new UserHomeActions(this, 3);

                // Success goes to UserHomeActions code 3 and failure to UserHomeFailureListener
                // mode 0.
                task.addOnSuccessListener(new CallbackSuccessListener(12, postsAction)).addOnFailureListener(new UserHomeFailureListener(this, 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onResume() {
        this.calledSuper = true;
        // Skips the reload when the view was never created, since the profile callbacks write into
        // the binding.
        if (this.binding != null) {
            this.loadUserProfile();
        }
    }

    /**
     * Shows either the empty message or the posts list, never both: true shows the message and
     * hides the list, false does the reverse.
     */
    public final void showEmptyState(boolean isEmpty) {
        UserHomeBinding binding = this.binding;

            if (this.binding != null) {
                // The empty message and the list always get opposite visibilities, so exactly one
                // of them shows.
                binding.emptyState.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                binding = this.binding;
                if (binding != null) {
                    binding.userPostsRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }


    }

}
