// Stand-in for kotlin.SynchronizedLazyImpl (R8-renamed as H4.k_2): a kotlin.Lazy built by
// kotlin.LazyKt.lazy from the initializer.
package H4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class k_2 implements Lazy {
    private final Lazy lazy;

    public k_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
