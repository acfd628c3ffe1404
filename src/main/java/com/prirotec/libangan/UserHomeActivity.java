/*
 * Hosts a UserHomeFragment in a single FragmentContainerView, which is checked by ID when the
 * layout is inflated and kept in a TableInvalidator as binding. A non-blank "extra_user_id" intent
 * extra is passed to the fragment as "arg_user_id". The fragment is added only when there is no
 * saved state, because after recreation the FragmentManager restores the fragment it already
 * holds.
 */
package com.prirotec.libangan;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.supplier.TableInvalidator;

import util.ViewUtils;

public final class UserHomeActivity extends AppCompatActivity {
    public static final int INITIAL_FLAG = 0;
    public static final int STATIC_INIT = INITIAL_FLAG;
    public TableInvalidator binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(2131558440, null, false);
        FragmentContainerView feedContainer = (FragmentContainerView) ViewUtils.findChildViewById(2131362162, view);
        if (feedContainer == null) {
            // A missing container throws with its resource name, before setContentView is called.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131362162));
            throw new NullPointerException(message);
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        TableInvalidator inflated = new TableInvalidator();
        inflated.delegate = feedContainer;
        this.binding = inflated;
        this.setContentView(layout);
        // Skipped when restoring from saved state, so the fragment is not added a second time.
        if (savedInstanceState == null) {
            String extra = this.getIntent().getStringExtra("extra_user_id");
            Fragment fragment = new UserHomeFragment();
            Bundle arguments = new Bundle();
            // A null or blank extra leaves the arguments Bundle empty, and the fragment still
            // receives it.
            if (extra != null && !StringsKt.isBlank((CharSequence)extra)) {
                arguments.putString("arg_user_id", extra);
            }

            fragment.O(arguments);
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            TableInvalidator currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                int containerId = ((FragmentContainerView)currentBinding.delegate).getId();
                // A container with ID 0 cannot be targeted by a fragment transaction, so this
                // fails early with a clear message.
                if (containerId == 0) {
                    throw new IllegalArgumentException("Must use non-zero containerViewId");
                }
                transaction.f(containerId, fragment, null, 2);
                transaction.d(false);
            }
        }
    }
}
