/*
 * Adds a media3 MIME type normalizer and two string joiners to the helpers inherited from
 * StringUtils.
 */
package unnamed;

public final class StringUtil extends StringUtils {
    /** media3's MimeTypes.normalizeMimeType. */
    public static String normalize(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * This changes the caller's builder: a builder holding "a", given "b" and ")", becomes "ab)"
     * and that text is returned.
     */
    public static String concatAndBuild(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
