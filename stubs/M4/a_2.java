// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (R8-renamed as M4.a_2). Callers only
// keep COROUTINE_SUSPENDED in a variable of this type; none returns it.
package M4;

public final class a_2 {
    public static final a_2 COROUTINE_SUSPENDED = new a_2();

    private a_2() {
    }
}
