/*
 * A final subclass of Exhaustive that adds no members of its own.
 */
package unnamed;

public final class Unreachable extends Exhaustive {
}
