package unnamed;

public final class ErrorUtils {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** Throws prefix + subject + message, e.g. "Fragment " + fragment + " is attempting ...". */
    public static void throwIllegalState(Object subject, String message, String prefix) {
        throw new IllegalStateException(prefix + subject + message);
    }
}
