/*
 * Handles failed tasks for a user home fragment, with the reaction chosen by action code. Action 0
 * covers post loading: it shows a toast, shows the empty state only when the adapter holds
 * nothing, and clears the loading and refresh state. Action 1 shows a delete-failure toast. Action
 * 2 and the default branch behave identically: they hide the profile shimmer and report a profile
 * load failure. Every branch first rejects a null exception, then does nothing more if the
 * fragment is not added or has no mHost.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.prirotec.libangan.UserHomeFragment;

import app.feed.FeedAdapter;
import databinding.UserHomeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class UserHomeFailureListener implements OnFailureListener {

    public final UserHomeFragment fragment;

    public final int action;

    public UserHomeFailureListener(UserHomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final void onFailure(Exception error) {
        UserHomeFragment target;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "it");
                target = fragment;

                if(target.isAdded() && target.mHost != null) {
                    Toast.makeText(target.requireContext(), "Unable to load posts. Please try again.", Toast.LENGTH_SHORT).show();

                    FeedAdapter feedAdapter = target.adapter;
                    if(feedAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    } else {
                        // Posts from an earlier load stay in the adapter after a failure, so 4 old
                        // items keep the empty state hidden while 0 items show it.
                        int itemCount = feedAdapter.items.size();
                        boolean empty = itemCount == 0;

                        target.showEmptyState(empty);

                        // loading is cleared and the refresh indicator stopped only on this
                        // attached path, so a detached fragment keeps loading true.
                        target.loading = false;
                        UserHomeBinding binding = target.binding;
                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding.swipeRefresh.setRefreshing(false);
                            break;
                        }
                    }
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(error, "it");
                target = fragment;
                // Only a message is shown; the adapter and the fragment's other state are not
                // touched.
                if(target.isAdded() && target.mHost != null) {
                    Context context = target.requireContext();
                    String message = "Failed to delete post";
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }

                break;
            case 2:
                Intrinsics.checkNotNullParameter(error, "it");
                target = fragment;
                if(target.isAdded() && target.mHost != null) {
                    UserHomeBinding binding = target.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // c() followed by 8 (View.GONE) takes the shimmer out of view before the
                    // toast, as the missing-profile path in UserHomeActions does.
                    binding.profileShimmer.c();
                    binding.profileShimmer.setVisibility(8);
                    Toast.makeText(target.requireContext(), "Unable to load profile. Please try again.", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                Intrinsics.checkNotNullParameter(error, "it");
                target = fragment;
                if(target.isAdded() && target.mHost != null) {
                    UserHomeBinding binding = target.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.profileShimmer.c();
                    binding.profileShimmer.setVisibility(8);
                    Toast.makeText(target.requireContext(), "Unable to load profile. Please try again.", Toast.LENGTH_SHORT).show();
                }
        }

    }
}
