/*
 * Adds nothing to its superclass; every member is inherited.
 */
package unnamed;

public final class Closeables extends rz2 {
}
