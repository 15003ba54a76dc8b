package unnamed;

/** Still to come: logEventWithParam (analytics, slice 20). */
public final class Helpers {
    public static String buildKey(int first, String prefix1, int second, String prefix2) {
        return HashUtil.formatKey(first, prefix1, second, prefix2);
    }
}
