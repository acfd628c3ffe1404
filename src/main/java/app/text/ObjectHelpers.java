package app.text;

import util.StringUtils;

/**
 * Another name R8 gave the shared hashCode/toString steps; hands on to util.StringUtils.
 */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    public static int hashStep(int hash, int multiplier, String value) {
        return StringUtils.addHash(hash, multiplier, value);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return StringUtils.appendAndToString(builder, value, suffix);
    }
}
