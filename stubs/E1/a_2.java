// Stand-in for com.google.common.base.CharMatcher's named matcher base (R8-renamed as E1.a_2):
// ctor(description, kind); kind is the case R8 gave the merged class.
package E1;

public class a_2 {
    public final Object description;
    public final int kind;

    public a_2(Object description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return String.valueOf(description);
    }
}
