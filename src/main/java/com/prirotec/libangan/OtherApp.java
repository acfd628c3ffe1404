/*
 * Shows a refreshable list screen backed by the Firestore collection "other_apps". onCreate
 * inflates the layout and checks each required child view by id in turn, throwing with the name of
 * the first missing one. It then builds the binding, styles the status bar for light content and
 * applies window insets. It starts the first load with the refresh spinner showing and wires the
 * back button and pull-to-refresh through small listener classes. loadApps resets the list field
 * and sends the ordered query, whose completion goes to TaskResultListener.
 */
package com.prirotec.libangan;


import app.callbacks.CallbackAdapter;

import androidx.core.view.ViewCompat;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.BackClickListener;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.WeakHashMap;

import viewbinding.OtherAppBinding;

import util.ViewUtils;

import app.ui.InsetsPaddingListener;
import app.ui.TaskResultListener;


import app.feed.UserListAdapter;

public final class OtherApp extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public OtherAppBinding binding;
    public FirebaseFirestore mFirestore;
    public UserListAdapter adapter;
    /**
     * Replaced by a fresh empty list at the start of every load.
     */
    public ArrayList arrayList;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // Id of the view that is checked next, reported if it is missing
        int id = 2131361967;
        ImageView buttonBack = (ImageView) ViewUtils.findChildViewById(2131361967, view);
        if (buttonBack != null) {
            id = 2131362365;
            // These two ids, and the last one checked, are only tested for presence; they are not
            // kept in the binding.
            if ((ImageView) ViewUtils.findChildViewById(2131362365, view) != null) {
                id = 2131362416;
                RecyclerView userRecyclerView = (RecyclerView) ViewUtils.findChildViewById(2131362416, view);
                if (userRecyclerView != null) {
                    // The inflated view is itself the root, so the cast depends on the layout's
                    // top element being a LinearLayout.
                    LinearLayout root = (LinearLayout) view;
                    id = 2131362516;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewUtils.findChildViewById(2131362516, view);
                    if (refreshLayout != null) {
                        id = 2131362557;
                        if ((TextView) ViewUtils.findChildViewById(2131362557, view) != null) {
                            binding = new OtherAppBinding(root, buttonBack, userRecyclerView, refreshLayout);
                            setContentView(root);
                            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099711));
                            // Edge-to-edge handling
                            View mainView = findViewById(R.id.main);
                            InsetsPaddingListener insetsListener = new InsetsPaddingListener(3);
                            ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
                            // API level R (30) and above uses WindowInsetsController, and the else
                            // branch uses the older system UI flag for the same light status bar
                            // look.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                getWindow().setDecorFitsSystemWindows(false);
                                final WindowInsetsController insetsController = getWindow().getInsetsController();
                                if (insetsController != null) {
                                    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                                }
                            } else {
                                // API 29 and below
                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                            }

                            // The Firestore instance must be assigned before loadApps, which reads
                            // mFirestore without checking it.
                            mFirestore = FirebaseFirestore.b();
                            ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(true);
                            loadApps();
                            binding.buttonBack.setOnClickListener(new BackClickListener(this, 9));
                            ((SwipeRefreshLayout) binding.refreshLayout).setColorSchemeResources(2131100498);
                            ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new CallbackAdapter(this, 23));
                            return;
                        }
                    }
                }
            }
        }
        // id holds the last id tried, so the message names the first view that was missing; for
        // example, a missing list view leaves id at 2131362416.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Called from onCreate and presumably again on refresh. Each call starts from an empty list,
     * so entries from an earlier load are not carried into the new one.
     */
    public final void loadApps(){
        arrayList = new ArrayList<>();
        mFirestore.a("other_apps").orderBy(2, "timestamp").get(1).addOnCompleteListener(new TaskResultListener(this, 5));
    }
}
