// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (R8-renamed as N4.j_2). Subclasses
// declare create(Object, L4.d_2); the real create(Object, Continuation) hands on to it.
package N4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j_2 extends SuspendLambda implements L4.d_2 {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract L4.d_2 create(Object value, L4.d_2 completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, L4.d_2.of(completion));
    }
}
