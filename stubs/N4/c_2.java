// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (R8-renamed as N4.c_2).
package N4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }
}
