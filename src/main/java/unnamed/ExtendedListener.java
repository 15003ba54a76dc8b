/*
 * A marker interface that adds no members to ReadOnlyMarker.
 */
package unnamed;

public interface ExtendedListener extends ReadOnlyMarker {
}
