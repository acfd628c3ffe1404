/*
 * Shows a paged list of users from Firestore. onCreate looks up the required views by hand and
 * binds the recycler view and back button. It then wires a UserListAdapter over an empty list, a
 * LinearLayoutManager and a LoadMoreScrollListener, and requests the first page. loadUsers is the
 * only place a query is built here. It shares the loading, endReached and lastDocument fields with
 * the success and failure callbacks it creates, each of which is given this activity. Each page
 * asks for documents whose isActive is true, ordered on lastActive and capped at 50, and starts
 * after lastDocument when one is held.
 */
package com.prirotec.libangan;

import app.feed.UserListAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.LoadMoreScrollListener;

import androidx.appcompat.app.AppCompatActivity;

import listeners.SuccessListener;

import app.callbacks.BackClickListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import databinding.ActiveUsersListBinding;

import factory.LazyFactory;

import handler.ResultHandler;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.ResultLoadCallback;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import util.ViewUtils;

public final class ActiveUsersListActivity extends AppCompatActivity {
    public static final int INITIAL_PAGE_INDEX = 0;
    /**
     * Created on the first getValue() call and kept afterwards; loadUsers casts it to
     * FirebaseFirestore.
     */
    public final Lazy firestore = LazyKt.lazy(new LazyFactory(2));
    public UserListAdapter adapter;
    public ActiveUsersListBinding binding;
    /**
     * Snapshot to continue after; when null, the next query starts from the first document.
     * loadUsers clears it on refresh.
     */
    public DocumentSnapshot lastDocument;
    /**
     * While true, loadUsers returns at once, so two requests never overlap from this method.
     */
    public boolean loading;
    /**
     * Once true, calls to loadUsers without refresh do nothing; only a refresh clears it.
     */
    public boolean endReached;
    public boolean refreshing;

    @Override
    public final void onCreate(Bundle ext) {
        super.onCreate(ext);
        // Inflated without a parent so the root can be cast to LinearLayout and set as the content
        // view below.
        View baseline = getLayoutInflater().inflate(2131558428, null, false);
        // p always holds the ID being checked, so the exception at the end names the first view
        // that was not found.
        int p = 2131361869;
        RecyclerView foundRecyclerView = (RecyclerView) ViewUtils.findChildViewById(2131361869, baseline);
        if (foundRecyclerView != null) {
            p = 2131361967;
            ImageView imageView = (ImageView) ViewUtils.findChildViewById(2131361967, baseline);
            if (imageView != null) {
                p = 2131362365;
                ImageView imageView2 = (ImageView) ViewUtils.findChildViewById(2131362365, baseline);
                // imageView2 and titleText are only checked for presence; the binding keeps just
                // the recycler view and the back button.
                if (imageView2 != null) {
                    p = 2131362557;
                    TextView titleText = (TextView) ViewUtils.findChildViewById(2131362557, baseline);
                    if (titleText != null) {
                        LinearLayout root = (LinearLayout) baseline;
                        ActiveUsersListBinding inflatedBinding = new ActiveUsersListBinding(0);
                        inflatedBinding.recyclerView = foundRecyclerView;
                        inflatedBinding.backButton = imageView;
                        this.binding = inflatedBinding;
                        setContentView(root);

                        ImageView backButton = (ImageView) ((ActiveUsersListBinding) this.binding).backButton;
                        BackClickListener backClickListener = new BackClickListener(this, 7);
                        backButton.setOnClickListener(backClickListener);

                        ArrayList usersList = new ArrayList();
                        // The adapter starts over an empty list; rows arrive later through the
                        // load callbacks.
                        adapter = new UserListAdapter(1, usersList);

                        RecyclerView recyclerView = (RecyclerView) ((ActiveUsersListBinding) this.binding).recyclerView;
                        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                        recyclerView.setLayoutManager(layoutManager);
                        ((RecyclerView) ((ActiveUsersListBinding) this.binding).recyclerView).setAdapter(adapter);
                        // The local shadows the field; the adapter's context is set to a
                        // ResultHandler bound to this activity.
                        UserListAdapter adapter = this.adapter;
                        if (adapter != null) {
                            adapter.context = new ResultHandler(this, 1);
                        }

                        // The scroll listener is handed this activity, so scrolling can reach its
                        // paging state.
                        LoadMoreScrollListener scrollListener = new LoadMoreScrollListener(this, 1);
                        ((RecyclerView) ((ActiveUsersListBinding) this.binding).recyclerView).h(scrollListener);
                        // The first load passes true, so paging begins with lastDocument null and
                        // endReached false.
                        loadUsers(true);
                        return;
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if the back button is absent, p is
        // 2131361967 and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(baseline.getResources().getResourceName(p)));
    }

    /**
     * refresh true restarts from the first page; false continues after lastDocument.
     */
    public final void loadUsers(boolean refresh) {
        // A request in flight takes priority: even a refresh is dropped while loading is true, so
        // paging state is not reset mid-request.
        if (loading) {
            return;
        }
        if (refresh) {
            lastDocument = null;
            endReached = false;
        }
        if (endReached && !refresh) {
            return;
        }
        // Set before the query is sent, so a scroll that arrives before the result cannot start a
        // second request.
        loading = true;
        Query query = ((FirebaseFirestore) this.firestore.getValue())
                .a("users").whereEqualTo(true, "isActive").orderBy(2, "lastActive").limit(50L);
        DocumentSnapshot lastDocument = this.lastDocument;
        // startAfter makes the page begin just past the held snapshot; for example, after a first
        // page of 50, the next query returns the 51st to 100th matching documents.
        Task queryTask = (lastDocument != null ? query.startAfter(lastDocument) : query).get(1);
        // The refresh flag is passed to the success callback together with this activity.
        ResultLoadCallback action = new ResultLoadCallback(refresh, this);
        Task chainedTask = queryTask
                .addOnSuccessListener(new SuccessListener(action, 5));
        // Failures go to a separate listener that is also handed this activity.
        chainedTask.addOnFailureListener(new app.callbacks.ListLoadFailureListener(this, 1));
    }
}
