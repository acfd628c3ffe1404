// Stand-in for androidx.work.impl.constraints.ConstraintListener: told each new value of a tracker.
package constraints;

public interface TrackerListener {
    void onConstraintChanged(Object newValue);
}
