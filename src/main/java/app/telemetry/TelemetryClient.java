/*
 * Wraps a Play services GoogleApi client around a static Api descriptor named
 * "ClientTelemetry.API", built from a J2.b_2 instance and a fresh ClientKey. The constructor
 * passes all five arguments to GoogleApi unchanged.
 */
package app.telemetry;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api.ApiOptions;
import com.google.android.gms.common.api.Api.ClientKey;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi.Settings;
import com.google.android.gms.common.api.GoogleApi;

public final class TelemetryClient extends GoogleApi {

    public static final Api telemetryApi = new Api(
        "ClientTelemetry.API",
        new J2.b_2(7),
        new ClientKey()
    );

    public TelemetryClient(Context context, Activity activity, Api api, ApiOptions options, Settings settings) {
        super(context, activity, api, options, settings);
    }
}
