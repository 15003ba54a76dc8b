package unnamed;

/** Base of read-only maps over their entry set (kotlin AbstractMap). */
public abstract class ReadOnlyMap extends kotlin.collections.AbstractMap {
}
