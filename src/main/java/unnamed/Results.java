/*
 * Exposes Result3's static failure helpers under this name and adds nothing.
 */
package unnamed;

public final class Results extends Result3 {
}
