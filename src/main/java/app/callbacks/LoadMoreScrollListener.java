/*
 * Starts the next page of a paged list when the user scrolls down near its end. onScrolled first
 * drops upward scrolls and non-linear layouts. It then compares the layout manager's N0() with the
 * item count and calls the owner's loader with false. The owner's loading and endReached flags
 * keep repeated scroll events from starting a second page while one is in flight or after the last
 * page.
 */
package app.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirotec.libangan.ActiveUsersListActivity;
import com.prirotec.libangan.PostDetailActivity;

/**
 * Loads the next page when the list is scrolled down to within two rows of its end: kind 1 the
 * active users list, 2 the comments of PostDetailActivity.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final Object activity;
    public final int kind;

    public LoadMoreScrollListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A dy of 0 (a layout pass without movement) or below ends here. A layout manager of
        // another type is skipped here instead of failing the cast below.
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // With 20 items, loading starts once N0() returns 18 or more; 17 or less returns here.
        if (layoutManager.N0() < layoutManager.getItemCount() - 2) {
            return;
        }
        switch (this.kind) {
            case 1: {
                ActiveUsersListActivity activity = (ActiveUsersListActivity) this.activity;
                // onScrolled fires many times during one fling, so this check is what keeps each
                // page to one request.
                if (!activity.loading && !activity.endReached) {
                    activity.loadUsers(false);
                }
                return;
            }
            default: {
                PostDetailActivity activity = (PostDetailActivity) this.activity;
                if (!activity.isLoading && !activity.endReached) {
                    activity.loadComments(false);
                }
                return;
            }
        }
    }
}
