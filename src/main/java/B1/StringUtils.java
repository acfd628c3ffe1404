package B1;

/**
 * Another name R8 gave the shared toString step; hands on to util.StringUtils.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String build(StringBuilder builder, String value, String suffix) {
        return util.StringUtils.appendAndToString(builder, value, suffix);
    }
}
