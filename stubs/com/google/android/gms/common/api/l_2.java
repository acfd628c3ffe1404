// Stand-in for com.google.android.gms.common.api.GoogleApi (R8 name l_2): a client of one Play
// services API; keeps what it was built with (no Play services here to connect to).
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

public class l_2 {
    public final Context context;
    public final Activity activity;
    public final i api;
    public final e_2 options;
    public final k_2 settings;

    public l_2(Context context, Activity activity, i api, e_2 options, k_2 settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
