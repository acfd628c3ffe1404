// Stand-in for androidx.work.impl.background.systemjob.SystemJobService: the JobService that
// JobScheduler starts for WorkManager's jobs. This host schedules no such job, so a start has no
// work to run.
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SystemJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
