/*
 * Single click handler shared by the main screen's controls, with the mode fixed at construction
 * choosing the action. Most modes first call toggleDrawer on the activity, then launch a screen,
 * an external link, a share chooser or the store listing. Mode 1 branches on sign-in state and
 * hands an asynchronous Firestore task to ProfileCheckAction and AccountFailureListener. Mode 11
 * and every unmatched mode instead collapse a bar by animating its height to zero.
 */
package app.ui;

import android.animation.ValueAnimator;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.CreateProfileActivity;
import com.prirotec.libangan.Disclaimer;
import com.prirotec.libangan.MainActivity;
import com.prirotec.libangan.OtherApp;
import com.prirotec.libangan.PrivacyPolicy;
import com.prirotec.libangan.SearchCatalog;
import binding.MainActivityBinding;
import listeners.SuccessListener;
import com.google.firebase.auth.FirebaseUser;

public final class MainClickListener implements View.OnClickListener {
    // Selects which main screen control this listener handles
    public final int mode;
    /**
     * The activity every mode acts on, through its drawer, bindings, Firestore handle or
     * startActivity.
     */
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int mode = this.mode;
        MainActivity activity = this.activity;
        // Modes 0 to 3 and 5 to 8 toggle the drawer first; modes 4, 9, 10, 11 and the default
        // branch leave the drawer alone.
        switch (mode) {
            case 0:
                activity.toggleDrawer();
                return;
            case 1:
                activity.toggleDrawer();
                // When the user taken from the lazily provided FirebaseAuth is null, the profile
                // creation screen opens and no Firestore task starts.
                FirebaseUser user = ((FirebaseAuth) activity.authLazy.getValue()).f;
                if (user == null) {
                    activity.startActivity(new Intent(activity, CreateProfileActivity.class));
                } else {
                    FirebaseFirestore firestore = activity.firestore;
                    if (firestore == null) W4.h.l("mFirestore");

                    // The task built from the "users" collection and the user's uid completes
                    // after onClick has returned; ProfileCheckAction with code 0 gets the success
                    // through SuccessListener with code 25, and AccountFailureListener gets any
                    // failure.
                    Task task = firestore.a("users").n(user.getUid()).c();
                    ProfileCheckAction profileCheck = new ProfileCheckAction(activity, 0);
                    task.addOnSuccessListener(new SuccessListener(profileCheck, 25))
                            .addOnFailureListener(new AccountFailureListener(activity, 0));
                }
                return;
            case 2:
                activity.toggleDrawer();
                try {
                    // Any exception from starting the view intent, such as no app able to open the
                    // link, becomes a short toast instead of ending the click with a crash.
                    Uri uri = Uri.parse("https://www.facebook.com/groups/YOUR_GROUP_ID/");
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    Toast.makeText(activity.getApplicationContext(), "Try browsing our facebook page later!", Toast.LENGTH_SHORT).show();
                }
                return;
            case 3:
                activity.toggleDrawer();
                try {
                    // Subject and text travel as extras on a plain-text send intent; the chooser
                    // lets the user pick the target app each time.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Ofw Libangan");
                    String appLink = "https://play.google.com/store/apps/details?id=YOUR_PACKAGE_NAME";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Let me share with you this application.                    \n" + appLink);
                    activity.startActivity(Intent.createChooser(shareIntent, "Share app via"));
                } catch (Exception e) {
                    Toast.makeText(activity, "This device cannot share link.", Toast.LENGTH_SHORT).show();
                }
                return;
            case 4:
                // SearchCatalog receives isSearch set to true.
                Intent search = new Intent(activity, SearchCatalog.class);
                search.putExtra("isSearch", true);
                MainActivityBinding b = activity.mainBinding;
                if (b == null) W4.h.l("mainBinding");

                Pair[] pairs = new Pair[1];
                // The search icon is the shared element under the name searchIconTN, so the
                // destination must give its icon the same transition name for the animation to
                // connect.
                pairs[0] = new Pair(b.searchIcon, "searchIconTN");
                activity.startActivity(search, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle());
                return;
            case 5:
                activity.toggleDrawer();
                activity.startActivity(new Intent(activity, OtherApp.class));
                return;
            case 6:
                activity.toggleDrawer();
                try {
                    // Pinning the package opens the store app directly; if no activity handles
                    // that, ActivityNotFoundException falls back to the web listing.
                    Uri uri = Uri.parse("market://details?id=YOUR_PACKAGE_NAME");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_PACKAGE_NAME");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                }
                return;
            case 7:
                activity.toggleDrawer();
                activity.startActivity(new Intent(activity, Disclaimer.class));
                return;
            case 8:
                activity.toggleDrawer();
                activity.startActivity(new Intent(activity, PrivacyPolicy.class));
                return;
            case 9:
                // Opens profile creation directly, with no sign-in check and no drawer toggle,
                // unlike mode 1.
                activity.startActivity(new Intent(activity, CreateProfileActivity.class));
                return;
            case 10:
                try {
                    // Same store-then-web fallback as mode 6.
                    Uri uri = Uri.parse("market://details?id=YOUR_PACKAGE_NAME");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_PACKAGE_NAME");
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                return;
            case 11:
                MainActivityBinding b2 = activity.mainBinding;
                if (b2 == null) W4.h.l("mainBinding");
                View bar = b2.tabBar;
                // Collapses the bar from its current height to zero
                ValueAnimator animator = ValueAnimator.ofInt(bar.getHeight(), 0);
                // AnimatedValueListener with code 3 receives each animated value; for a bar 120
                // pixels high the values run from 120 down to 0 over 300 ms.
                ValueAnimator.AnimatorUpdateListener updateListener = new app.callbacks.AnimatedValueListener(bar, 3);
                animator.addUpdateListener(updateListener);
                // The height is read once when the animator is built, so a bar already at 0
                // animates from 0 to 0 and stays collapsed.
                animator.setDuration(300);
                animator.start();
                return;
            default:
                // Every mode not matched above, negative values included, collapses the bottom bar
                // the same way mode 11 collapses the tab bar.
                MainActivityBinding b3 = activity.mainBinding;
                if (b3 == null) W4.h.l("mainBinding");
                View bar2 = b3.bottomBar;
                ValueAnimator animator2 = ValueAnimator.ofInt(bar2.getHeight(), 0);
                ValueAnimator.AnimatorUpdateListener updateListener2 = new app.callbacks.AnimatedValueListener(bar2, 3);
                animator2.addUpdateListener(updateListener2);
                animator2.setDuration(300);
                animator2.start();
        }
    }
}
