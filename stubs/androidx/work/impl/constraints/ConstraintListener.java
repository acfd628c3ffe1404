// Stand-in for androidx.work.impl.constraints.ConstraintListener: told each new value of a tracker.
package androidx.work.impl.constraints;

public interface ConstraintListener {
    void onConstraintChanged(Object newValue);
}
