// Stand-in for kotlinx.coroutines DefaultIoScheduler's holder (R8-renamed as l5.d_2; c = the IO dispatcher).
package l5;

public final class d_2 {
    public static final e_2 c = e5.L_2.a;

    private d_2() {
    }
}
