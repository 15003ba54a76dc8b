package unnamed;

/** Lateinit/equality checks and a few throwers. Still to come: sumOf(history). */
public final class Checks extends Intrinsics {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireInitialized(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
