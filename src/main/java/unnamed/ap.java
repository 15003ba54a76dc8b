package unnamed;

/**
 * Outlined throws (R8-merged). Still to come: the constructor ap(int kind) used as a host-engine
 * callback (slice 15).
 */
public final class ap {
    public static void III(String message) {
        throw new IllegalStateException(message);
    }

    public static void Il1(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void Ill(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void II() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
