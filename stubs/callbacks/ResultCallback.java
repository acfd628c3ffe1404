// Stand-in for kotlin.jvm.functions.Function1 (R8 name callbacks.ResultCallback); a V4.l_2.
package callbacks;

public interface ResultCallback extends V4.l_2 {
}
