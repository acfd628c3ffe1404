// Stand-in for kotlin.jvm.functions.Function1 (R8-renamed as V4.l_2): the real interface under this name.
package V4;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
}
