package app.telemetry;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;

/**
 * Client built on the shared telemetryApi descriptor; the constructor passes every argument to the
 * base class unchanged.
 */
public final class TelemetryClient extends l_2 {

    public static final i telemetryApi = new i(
        "ClientTelemetry.API",
        new J2.b_2(7),
        new h()
    );

    public TelemetryClient(Context context, Activity activity, i api, e_2 options, k_2 settings) {
        super(context, activity, api, options, settings);
    }
}
