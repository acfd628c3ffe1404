// Stand-in for kotlinx.coroutines.android.HandlerContext (R8 name dispatch.HandlerDispatcher): its handler.
package dispatch;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
