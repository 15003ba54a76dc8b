/*
 * Adds no members to Intrinsics and serves only as another name for it.
 */
package unnamed;

public final class ObjectUtils extends Intrinsics {
}
