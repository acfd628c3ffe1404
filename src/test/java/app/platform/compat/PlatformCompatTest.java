package app.platform.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.app.job.JobScheduler;

import androidx.work.impl.background.systemjob.SystemJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import work.Configuration;

@RunWith(RobolectricTestRunner.class)
public class PlatformCompatTest {
    @Test
    public void sdkHelperNamesTheAdsSdkAndTheWorkNamespace() {
        assertEquals("AppLovin", SdkApiHelper.applyAdsSdkName(SdkApiHelper.createTopicsRequestBuilder()).build().getAdsSdkName());
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertEquals("androidx.work.systemjobscheduler", SdkApiHelper.forWorkManagerNamespace(scheduler).getNamespace());
    }

    @Test
    public void converterPointsAtTheSystemJobService() {
        Application app = RuntimeEnvironment.getApplication();
        Configuration configuration = new Configuration();
        SystemJobInfoConverter converter = new SystemJobInfoConverter(app, configuration, false);
        assertEquals(app.getPackageName(), converter.jobServiceComponent.getPackageName());
        assertEquals(SystemJobService.class.getName(), converter.jobServiceComponent.getClassName());
        assertSame(configuration, converter.configuration);
        assertFalse(converter.importantWhileForeground);
        assertEquals("WM-SystemJobInfoConverter", SystemJobInfoConverter.TAG);
    }
}
