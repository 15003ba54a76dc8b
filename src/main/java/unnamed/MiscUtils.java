/*
 * Declares a final subclass of ViewBinder that adds no members.
 */
package unnamed;

public final class MiscUtils extends ViewBinder {
}
