// Stand-in for kotlin.SynchronizedLazyImpl (R8 name core.Lazy): the lazy of H4.k_2.
package core;

import kotlin.jvm.functions.Function0;

public final class Lazy extends H4.k_2 {
    public Lazy(Function0 initializer) {
        super(initializer);
    }
}
