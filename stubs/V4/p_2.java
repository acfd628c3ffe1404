// Stand-in for kotlin.jvm.functions.Function2 (R8-renamed as V4.p_2): the real interface under this name.
package V4;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
}
