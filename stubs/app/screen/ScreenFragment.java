// Stand-in for androidx.fragment.app.Fragment under the name app.screen.ScreenFragment, whose subclasses override
// onCreateView(inflater, container): the fragment i0.q_2, with t(..) handing on to that onCreateView.
package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ScreenFragment extends i0.q_2 {
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }
}
