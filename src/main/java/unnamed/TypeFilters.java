package unnamed;

/**
 * A final class with no members of its own beyond those it inherits.
 */
public final class TypeFilters extends rz2 {
}
