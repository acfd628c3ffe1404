// Stand-in for kotlin.coroutines.Continuation (R8-renamed as L4.d_2). Real continuations that reach
// code typed with this name are wrapped in a Forwarding continuation.
package L4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {

    static d_2 of(Continuation continuation) {
        return continuation instanceof d_2 ? (d_2) continuation : new Forwarding(continuation);
    }

    final class Forwarding implements d_2 {
        private final Continuation delegate;

        Forwarding(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
