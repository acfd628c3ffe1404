/*
 * Checks two SDK helpers under Robolectric. A topics request builder passed through the ads-SDK
 * naming step builds a request carrying a fixed SDK name. A JobScheduler taken from the
 * application and scoped for WorkManager reports the androidx.work system job scheduler namespace.
 */
package app.platform.compat;

import static org.junit.Assert.assertEquals;

import android.app.job.JobScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformCompatTest {
    @Test
    public void sdkHelperNamesTheAdsSdkAndTheWorkNamespace() {
        assertEquals("AppLovin", SdkApiHelper.applyAdsSdkName(SdkApiHelper.createTopicsRequestBuilder()).build().getAdsSdkName());
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertEquals("androidx.work.systemjobscheduler", SdkApiHelper.forWorkManagerNamespace(scheduler).getNamespace());
    }
}
