package app.network;

/**
 * Whether a work's constraints are met, as the network constraint reports it. A state that is not
 * met carries the JobParameters stop reason that says why.
 */
public final class ConstraintState {
    public static final ConstraintState MET = new ConstraintState(true, 0);
    public static final ConstraintState NOT_MET = new ConstraintState(false, android.app.job.JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY);

    public final boolean met;
    public final int stopReason;

    private ConstraintState(boolean met, int stopReason) {
        this.met = met;
        this.stopReason = stopReason;
    }
}
