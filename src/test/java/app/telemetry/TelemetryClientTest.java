package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.k_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// H10: a client of "ClientTelemetry.API" whose constructor hands everything to its base.
@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    @Test
    public void buildsOnTheTelemetryApi() {
        Context context = RuntimeEnvironment.getApplication();
        e_2 options = new e_2() {};
        k_2 settings = new k_2();
        TelemetryClient client = new TelemetryClient(context, null, TelemetryClient.telemetryApi, options, settings);
        assertEquals("ClientTelemetry.API", client.api.name);
        assertEquals(7, client.api.clientBuilder.kind);
        assertSame(context, client.context);
        assertSame(options, client.options);
        assertSame(settings, client.settings);
    }
}
