/*
 * An abstract ReadOnlyCollection subclass that adds no members.
 */
package unnamed;

public abstract class BaseCollection extends ReadOnlyCollection {
}
