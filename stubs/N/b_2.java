// Stand-in for androidx.core.util.Pair (R8-renamed as N.b_2; a = first, b = second), here a shared-element view and
// its transition name.
package N;

public class b_2 {
    public final Object a;
    public final Object b;

    public b_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
