// Stand-in for kotlin.jvm.functions.Function1 (R8 name functions.ResultCallback); a V4.l_2.
package functions;

public interface ResultCallback extends V4.l_2 {
}
