// Stand-in for com.google.android.gms.common.api.GoogleApi: a client of one Play services API; keeps
// what it was built with (no Play services here to connect to). Settings = GoogleApi.Settings.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

public class GoogleApi {
    public final Context context;
    public final Activity activity;
    public final Api api;
    public final Api.ApiOptions options;
    public final Settings settings;

    public GoogleApi(Context context, Activity activity, Api api, Api.ApiOptions options, Settings settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public static class Settings {
    }
}
