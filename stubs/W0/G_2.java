// Stand-in for androidx.work.WorkRequest / PeriodicWorkRequest (R8-renamed as W0.G_2).
package W0;

import java.util.UUID;

import workdb.WorkSpec;

public final class G_2 {
    public final UUID id;
    public final WorkSpec workSpec;

    public G_2(UUID id, WorkSpec workSpec) {
        this.id = id;
        this.workSpec = workSpec;
    }
}
