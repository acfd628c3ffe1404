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


/**
 * Static disclaimer page whose back button is wired up in onCreate.
 */
public final class Disclaimer extends AppCompatActivity {
    public static final int DEFAULT_THEME = 0;
    public DisclaimerBinding binding;

    @Override
    public final void onCreate(Bundle ext) {
        super.onCreate(ext);

        View baseline = getLayoutInflater().inflate(2131558433, null, false);
        // p always holds the ID being looked up, so the exception at the end names the first view
        // that was missing.
        int p = 2131361967;
        ImageView baseline1 = (ImageView) ViewUtils.findChildViewById(2131361967, baseline);
        if (baseline1 != null) {
            p = 2131362365;
            ImageView name = (ImageView) ViewUtils.findChildViewById(2131362365, baseline);
            if (name != null) {
                LinearLayout views = (LinearLayout) baseline;
                binding = new DisclaimerBinding(views, baseline1);
                setContentView(views);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099711));
                View Ok = findViewById(2131362433);
                InsetsPaddingListener window = new InsetsPaddingListener(1);
                WeakHashMap attributes = ViewCompat.sViewPropertyAnimatorMap;
                ViewCompat.setOnApplyWindowInsetsListener(Ok, window);

                // The insets controller exists from API 30; older releases set the flag through
                // the decor view's system UI visibility.
                if (Build.VERSION.SDK_INT >= 30) {
                    getWindow().setDecorFitsSystemWindows(false);
                    WindowInsetsController n = getWindow().getInsetsController();
                    // A null controller skips the light status bar call instead of failing.
                    if (n != null) {
                        n.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                    }
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(8192);
                }

                DisclaimerBinding mBinding = binding;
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
        throw new NullPointerException("Missing required view with ID: ".concat(baseline.getResources().getResourceName(p)));
    }
}
