package unnamed;

/** Lateinit/equality checks and a few throwers. */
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

    /** The free listening seconds of a verse list (see GuideState.freePreviewSeconds). */
    public static double sumOf(java.util.List history) {
        return GuideState.freePreviewSeconds(history);
    }
}
