package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** value limited to [min, max]; min above max is an error, as in kotlin's coerceIn. */
    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
