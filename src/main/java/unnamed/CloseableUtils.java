/*
 * Declares no members; whatever it offers comes from its superclass.
 */
package unnamed;

public final class CloseableUtils extends rz2 {
}
