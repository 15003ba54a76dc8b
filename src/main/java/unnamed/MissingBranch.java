/*
 * Declares a final subclass of Exhaustive that adds no members.
 */
package unnamed;

public final class MissingBranch extends Exhaustive {
}
