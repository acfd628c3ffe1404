// Stand-in for kotlin.Unit (R8-renamed as H4.m_2, INSTANCE = a). Callers keep it in a variable of
// this type, so it is a singleton of its own; it only marks "no result".
package H4;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
