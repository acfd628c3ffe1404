// Stand-in for kotlin.coroutines.EmptyCoroutineContext (R8 name coroutinecontext.EmptyContext): holds the real instance.
package coroutinecontext;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
