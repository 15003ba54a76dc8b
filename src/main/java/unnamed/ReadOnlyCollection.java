package unnamed;

/** Base of read-only collections over size, contains and iterator (kotlin AbstractCollection). */
public abstract class ReadOnlyCollection extends kotlin.collections.AbstractCollection {
}
