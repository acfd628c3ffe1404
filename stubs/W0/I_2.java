// Stand-in for com.google.common.base.Objects (R8-merged as W0.I_2; j = equal).
package W0;

public final class I_2 {
    private I_2() {
    }

    public static boolean j(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
