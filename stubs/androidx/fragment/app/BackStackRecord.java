// Stand-in for androidx.fragment.app.BackStackRecord, the FragmentTransaction (R8-renamed members f(containerId,
// fragment, tag, op) = doAddOp with op 1 = add, 2 = replace; d(allowStateLoss) = commitInternal): on commit
// the fragment is added to the manager with its view placed in the activity's view of that id (replace first removes
// the fragments already in that container).
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public class BackStackRecord {
    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public final void f(int containerId, Fragment fragment, String tag, int op) {
        ops.add(new Object[] {containerId, fragment, tag, op});
    }

    public final int d(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        for (Object[] op : ops) {
            int containerId = (Integer) op[0];
            ViewGroup container = containerId == 0 ? null : (ViewGroup) manager.activity.findViewById(containerId);
            if (containerId != 0 && container == null) {
                throw new IllegalArgumentException("No view found for id 0x"
                        + Integer.toHexString(containerId) + " for fragment " + op[1]);
            }
            if ((Integer) op[3] == 2) {
                for (Fragment old : manager.getFragments()) {
                    if (old.container == container) {
                        manager.remove(old);
                    }
                }
            }
            manager.add((Fragment) op[1], container);
        }
        return -1;
    }
}
