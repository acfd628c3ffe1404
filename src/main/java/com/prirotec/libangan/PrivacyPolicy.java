/*
 * Shows a fixed privacy-policy layout. onCreate checks that four required children exist and
 * throws with the resource name of the first one that is missing. It then sets the status-bar
 * colour with dark status-bar icons, pads a root view from the window insets, and hands the back
 * button to BackClickListener.
 */
package com.prirotec.libangan;


import androidx.core.view.ViewCompat;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.BackClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.ui.InsetsPaddingListener;

import databinding.PrivacyPolicyBinding;

import util.ViewUtils;

public final class PrivacyPolicy extends AppCompatActivity {
    public static final int INITIAL_FLAG = 0;
    /**
     * Holds the root layout and the back button. Set once in onCreate before the back listener is
     * attached.
     */
    public PrivacyPolicyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(2131558437, null, false);
        // the ID looked up last; reported when that view is missing
        int missingId = 2131361967;
        ImageView backButton = (ImageView) ViewUtils.findChildViewById(2131361967, view);
        // The checks are nested so that missingId always holds the first ID that failed when
        // control falls through to the exception.
        if (backButton != null) {
            missingId = 2131362365;
            if ((ImageView) ViewUtils.findChildViewById(2131362365, view) != null) {
                missingId = 2131362392;
                if ((TextView) ViewUtils.findChildViewById(2131362392, view) != null) {
                    missingId = 2131362403;
                    if ((TextView) ViewUtils.findChildViewById(2131362403, view) != null) {
                        LinearLayout layout = (LinearLayout) view;
                        this.binding = new PrivacyPolicyBinding(layout, backButton);
                        this.setContentView(layout);
                        // APPEARANCE_LIGHT_STATUS_BARS and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR below
                        // make the status-bar icons draw dark against this colour.
                        this.getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, 2131099711));
                        // Looked up after setContentView, because the view only exists in the
                        // window once the layout has been set. InsetsPaddingListener handles its
                        // insets.
                        View insetsRoot = this.findViewById(2131362433);
                        InsetsPaddingListener insetsListener = new InsetsPaddingListener(4);
                        ViewCompat.setOnApplyWindowInsetsListener(insetsRoot, insetsListener);
                        // On API 30 and later, setDecorFitsSystemWindows(false) lets content draw
                        // behind the system bars, which is why the insets listener above is
                        // needed. Older versions use the deprecated
                        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor view instead.
                        if (Build.VERSION.SDK_INT >= 30) {
                            this.getWindow().setDecorFitsSystemWindows(false);
                            WindowInsetsController insetsController = this.getWindow().getInsetsController();
                            if (insetsController != null) {
                                insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                            }
                        } else {
                            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        }

                        PrivacyPolicyBinding currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            currentBinding.backButton.setOnClickListener(new BackClickListener(this, 10));
                        }
                        return;
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
