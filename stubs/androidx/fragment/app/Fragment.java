// Stand-in for androidx.fragment.app.Fragment: a piece of an activity's screen. Its FragmentManager attaches
// it to the host activity (mHost), has it create its view (onCreateView), puts that view into its container and takes
// it through start, resume, pause, stop and destroy as the activity goes through them. With the R8-renamed members the
// code calls and overrides: t(inflater, container) = onCreateView (also named onCreateView(inflater, container) by
// some subclasses), v() = onDestroyView, y() = onPause, O(args) = setArguments, P(intent, options) = startActivity,
// o(id) = getString; field J = mCalled.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    /** The activity while attached. */
    public AppCompatActivity mHost;
    /** Set by the base lifecycle methods (mCalled). */
    public boolean calledSuper;
    /** The view made by onCreateView while it exists (mView). */
    public View fragmentView;
    public Bundle arguments;
    /** The fragment's own lifecycle, following the manager's moves. */
    public final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /** Where the manager has brought it: 0 none, 1 created (view made), 2 started, 3 resumed. */
    public int managerState;
    /** The highest state the manager may bring it to (a pager holds pages off screen at started). */
    public int maxState = FragmentManager.RESUMED;
    public ViewGroup container;
    public boolean J;

    public Fragment() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public void onAttach(Context context) {
        calledSuper = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        calledSuper = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return t(inflater, container);
    }

    public View t(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        calledSuper = true;
    }

    public void onResume() {
        calledSuper = true;
    }

    public void onPause() {
        calledSuper = true;
        y();
    }

    public void y() {
        J = true;
    }

    public void onStop() {
        calledSuper = true;
    }

    public void onDestroyView() {
        calledSuper = true;
        v();
    }

    public void v() {
        J = true;
    }

    public void onDestroy() {
        calledSuper = true;
    }

    public void onDetach() {
        calledSuper = true;
    }

    public final AppCompatActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final boolean isAdded() {
        return mHost != null;
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }





    public final void O(Bundle args) {
        arguments = args;
    }

    public final void P(Intent intent, Bundle options) {
        startActivity(intent, options);
    }

    public final String o(int resId) {
        return getString(resId);
    }

    public void startActivity(Intent intent) {
        startActivity(intent, null);
    }

    public void startActivity(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }

    /** Registers a result callback; launching goes through the activity this fragment is attached to then. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        return new ActivityResultLauncher<>(contract, callback, () -> mHost);
    }
}
