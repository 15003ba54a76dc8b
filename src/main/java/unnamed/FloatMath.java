package unnamed;

/** kotlin.ranges coerceIn. Still to come: rangeUntil (returns IntRange of slice 02). */
public final class FloatMath {
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
