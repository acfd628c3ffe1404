// Stand-in for kotlinx.coroutines.Dispatchers (R8-renamed as e5.L_2; a = the IO dispatcher).
package e5;

public final class L_2 {
    public static final l5.e_2 a = new l5.e_2();

    private L_2() {
    }
}
