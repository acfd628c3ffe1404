// Stand-in for kotlin.jvm.internal.Ref.IntRef (R8-renamed as W4.n_2, element = a).
package W4;

public final class n_2 {
    public int a;
}
