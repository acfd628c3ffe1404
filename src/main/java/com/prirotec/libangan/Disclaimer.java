/*
 * Shows a static disclaimer screen with a back button. onCreate inflates the layout and checks
 * that the back button and a second header view exist, then binds them. It draws under the status
 * bar with light status-bar icons and attaches a BackClickListener to the back button. A missing
 * view ends in a NullPointerException that names it.
 */
package com.prirotec.libangan;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.BackClickListener;

import androidx.core.content.ContextCompat;

import databinding.DisclaimerBinding;


import java.util.WeakHashMap;

import app.ui.InsetsPaddingListener;

import runtime.Intrinsics;

import androidx.core.view.ViewCompat;

import util.ViewUtils;


public final class Disclaimer extends AppCompatActivity {
    public static final int DEFAULT_THEME = 0;
    public DisclaimerBinding binding;

    @Override
    public final void onCreate(Bundle ext) {
        super.onCreate(ext);

        // Inflated without a parent so the root can be cast to LinearLayout and set as the content
        // view.
        View view = getLayoutInflater().inflate(2131558433, null, false);
        // missingId always holds the ID being looked up, so the exception at the end names the first view
        // that was missing.
        int missingId = 2131361967;
        ImageView backButtonView = (ImageView) ViewUtils.findChildViewById(2131361967, view);
        if (backButtonView != null) {
            missingId = 2131362365;
            // headerMenu is only checked for presence; the binding keeps the root and the back
            // button.
            ImageView headerMenu = (ImageView) ViewUtils.findChildViewById(2131362365, view);
            if (headerMenu != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new DisclaimerBinding(root, backButtonView);
                setContentView(root);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099711));
                // Looked up on the activity after setContentView, because the view can only be
                // found once it is part of the content.
                View insetsRoot = findViewById(2131362433);
                InsetsPaddingListener insetsListener = new InsetsPaddingListener(1);
                ViewCompat.setOnApplyWindowInsetsListener(insetsRoot, insetsListener);

                // On API 30 and above, the insets controller turns on light status-bar icons;
                // older versions set the matching decor-view flag.
                if (Build.VERSION.SDK_INT >= 30) {
                    getWindow().setDecorFitsSystemWindows(false);
                    WindowInsetsController insetsController = getWindow().getInsetsController();
                    if (insetsController != null) {
                        insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                    }
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }

                DisclaimerBinding mBinding = binding;
                // binding was assigned above; if it were null, the uninitialized-property error
                // for binding is raised instead of attaching the listener.
                if (mBinding != null) {
                    ImageView backButton = (ImageView) mBinding.backButton;
                    BackClickListener mListener = new BackClickListener(this, 8);
                    backButton.setOnClickListener(mListener);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached when either lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
