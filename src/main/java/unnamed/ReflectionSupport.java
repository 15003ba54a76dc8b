/*
 * Adds no members; each helper it offers is inherited from ReflectionHelper.
 */
package unnamed;

public final class ReflectionSupport extends ReflectionHelper {
}
