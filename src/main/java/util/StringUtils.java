package util;

/**
 * The steps the model classes share in their hashCode and toString (R8 outlined them from each
 * data class).
 */
public final class StringUtils {
    private StringUtils() {
    }

    // One hashCode step: (hash + value.hashCode()) * multiplier, a null value adding 0.
    public static int addHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // Appends the last field and the closing text, then returns the whole string.
    public static String appendAndToString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
