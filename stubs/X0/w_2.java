// Stand-in for androidx.work.impl.WorkManagerImpl (R8-renamed as X0.w_2: V(context) = getInstance);
// the behaviour is workimpl.WorkManagerCore.
package X0;

import android.content.Context;

import workimpl.WorkManagerCore;

public final class w_2 extends WorkManagerCore {
    private static w_2 instance;

    private w_2(Context context) {
        super(context);
    }

    /** One instance per application. */
    public static synchronized w_2 V(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new w_2(context);
        }
        return instance;
    }
}
