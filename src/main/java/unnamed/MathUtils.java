/*
 * Rounds floats and doubles to the nearest int and clamps a long into min..max through the Kotlin
 * standard library.
 */
package unnamed;

/** kotlin.math roundToInt and kotlin.ranges coerceIn. */
public class MathUtils {
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static long clamp(long value, long min, long max) {
        // coerceIn throws IllegalArgumentException when min is greater than max.
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
