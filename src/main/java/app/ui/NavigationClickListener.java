/*
 * Click handler for the social feed. Kind 0 opens CreatePostActivity straight away. Any other kind
 * first checks for a signed-in user: with none it opens CreateProfileActivity, otherwise it starts
 * a task on that user's document in the users collection.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.CreatePostActivity;
import com.prirotec.libangan.CreateProfileActivity;

import com.google.firebase.auth.FirebaseUser;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final SocialFeedFragment fragment;

    public NavigationClickListener(SocialFeedFragment socialFeedFragment, int kind) {
        this.kind = kind;
        this.fragment = socialFeedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        SocialFeedFragment socialFeedFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Context context = socialFeedFragment.requireContext();
                    socialFeedFragment.P(new Intent(context, CreatePostActivity.class), null);
                    return;
                }
            default:
                {
                    // The user comes from the lazily created FirebaseAuth instance held by the
                    // fragment.
                    FirebaseUser user = ((FirebaseAuth) socialFeedFragment.auth.getValue()).f;
                    // Without a signed-in user, send the user to create a profile first.
                    if (user == null) {
                        Context context = socialFeedFragment.requireContext();
                        socialFeedFragment.P(new Intent(context, CreateProfileActivity.class), null);
                    } else {
                        // The document is keyed by the user's uid, so each user has one document
                        // in users.
                        Task task = ((FirebaseFirestore) socialFeedFragment.firestore.getValue()).a("users").n(user.getUid()).c();
                        FeedActionHandler feedActionHandler = new FeedActionHandler(socialFeedFragment, 0);
                        FeedErrorListener feedErrorListener = new FeedErrorListener(socialFeedFragment, 0);
                        // Success goes to FeedActionHandler kind 0 through CallbackSuccessListener
                        // tag 6, and failure goes to FeedErrorListener kind 0.
                        task.addOnSuccessListener(new CallbackSuccessListener(6, feedActionHandler)).addOnFailureListener(feedErrorListener);
                    }
                    return;
                }
        }
    }
}
