/*
 * Holds what building JobScheduler jobs needs: the WorkManager configuration, an importance flag,
 * and the component name of SystemJobService.
 */
package app.platform.compat;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import androidx.work.Configuration;
import androidx.work.Logger;

public final class SystemJobInfoConverter {

    /**
     * The tag gets WorkManager's logger prefix through tagWithPrefix.
     */
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName jobServiceComponent;
    public final Configuration configuration;
    public final boolean importantWhileForeground;

    public SystemJobInfoConverter(Context context, Configuration configuration,
                                  boolean importantWhileForeground) {
        this.configuration = configuration;
        // The component is built from the application context, so its package is the application's
        // own.
        Context applicationContext = context.getApplicationContext();
        jobServiceComponent = new ComponentName(applicationContext, SystemJobService.class);
        this.importantWhileForeground = importantWhileForeground;
    }
}
