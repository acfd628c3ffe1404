// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (R8-renamed as lang.BooleanHolder, element = value).
package lang;

public final class BooleanHolder {
    public boolean value;
}
