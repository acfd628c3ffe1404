/*
 * Checks that a TelemetryClient built from a context, the telemetry Api, options and settings
 * keeps each of those objects as given. It also checks that the client exposes the API by its
 * ClientTelemetry.API name.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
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
        Api.ApiOptions options = new Api.ApiOptions() {};
        GoogleApi.Settings settings = new GoogleApi.Settings();
        // The second argument is passed as null. The test reads back only the api, context,
        // options and settings fields.
        TelemetryClient client = new TelemetryClient(context, null, TelemetryClient.telemetryApi, options, settings);
        assertEquals("ClientTelemetry.API", client.api.name);
        assertEquals(7, client.api.clientBuilder.kind);
        assertSame(context, client.context);
        assertSame(options, client.options);
        assertSame(settings, client.settings);
    }
}
