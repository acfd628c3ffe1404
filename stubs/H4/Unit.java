// Stand-in for kotlin.Unit (second R8 name H4.Unit, INSTANCE = a); a singleton like H4.m_2.
package H4;

public final class Unit {
    public static final Unit a = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
