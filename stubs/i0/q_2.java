// Stand-in for androidx.fragment.app.Fragment under its R8-renamed name i0.q_2: the same fragment, with the renamed
// members the code calls and overrides: t(inflater, container) = onCreateView, v() = onDestroyView, y() = onPause,
// K() = requireActivity, L() = requireContext, l() = getContext, p() = isAdded, O(args) = setArguments,
// P(intent, options) = startActivity, o(id) = getString; fields J = mCalled, L = mHost.
package i0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class q_2 extends Fragment {
    public boolean J;
    public androidx.appcompat.app.AppCompatActivity L;

    public View t(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void v() {
        J = true;
    }

    public void y() {
        J = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return t(inflater, container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        v();
    }

    @Override
    public void onPause() {
        super.onPause();
        y();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        L = host;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        L = null;
    }

    public final androidx.appcompat.app.AppCompatActivity K() {
        return requireActivity();
    }

    public final Context L() {
        return requireContext();
    }

    public final Context l() {
        return getContext();
    }

    public final boolean p() {
        return isAdded();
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
}
