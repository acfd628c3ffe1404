// Stand-in for kotlinx.coroutines DefaultIoScheduler (R8-renamed as l5.e_2): dispatches to
// the real Dispatchers.IO.
package l5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e_2 extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }
}
