// Stand-in for kotlin.jvm.functions.Function0 (R8 name callbacks.Action).
package callbacks;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {
}
