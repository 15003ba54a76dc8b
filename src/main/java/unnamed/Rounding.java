/*
 * Declares nothing itself; its static helpers are MathUtils's, reached under this name.
 */
package unnamed;

public final class Rounding extends MathUtils {
}
