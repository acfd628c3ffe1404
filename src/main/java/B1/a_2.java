package B1;

import util.StringUtils;

/**
 * Another name R8 gave the shared hashCode/toString steps; hands on to util.StringUtils.
 */
public final class a_2 {
    private a_2() {
    }

    public static int d(int hash, int multiplier, String value) {
        return StringUtils.addHash(hash, multiplier, value);
    }

    public static String j(StringBuilder builder, String value, String suffix) {
        return StringUtils.appendAndToString(builder, value, suffix);
    }
}
