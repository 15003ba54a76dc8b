/*
 * Offers MathUtils' rounding and clamping helpers under another class name.
 */
package unnamed;

public final class MathUtil extends MathUtils {
}
