// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (R8 name N4.ContinuationImpl); an N4.c_2.
package N4;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
