/*
 * Static helpers that each throw an unchecked exception, so none of them returns normally.
 */
package unnamed;

/** Outlined throws (R8-merged). */
public final class Errors {
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Gson's "Invalid EnumSet type" failure (a JsonIOException there). */
    public static void invalidType(Object type, String message) {
        // The message comes first and the type's string form is appended, e.g. "Invalid EnumSet
        // type: " and type T give "Invalid EnumSet type: T".
        throw new RuntimeException(message + type);
    }
}
