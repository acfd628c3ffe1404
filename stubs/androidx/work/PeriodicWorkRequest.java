// Stand-in for androidx.work.PeriodicWorkRequest: a work spec under a fresh id.
package androidx.work;

import java.util.UUID;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;

public final class PeriodicWorkRequest {
    public final UUID id;
    public final WorkSpec workSpec;

    public PeriodicWorkRequest(UUID id, WorkSpec workSpec) {
        this.id = id;
        this.workSpec = workSpec;
    }

    /**
     * PeriodicWorkRequest.Builder. The first constructor argument is R8's marker of the merged
     * builder kind; the worker class is kept by name in a fresh work spec.
     */
    public static final class Builder {
        public final UUID id = UUID.randomUUID();
        public final WorkSpec workSpec;

        public Builder(int kind, Class workerClass) {
            this.workSpec = new WorkSpec(id.toString(), workerClass.getName(),
                    new Constraints(NetworkRequestCompat.b, NetworkType.NOT_REQUIRED));
        }

        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(id, workSpec);
        }
    }
}
