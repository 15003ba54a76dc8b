package unnamed;

/** Base of read-only sets over size, contains and iterator (kotlin AbstractSet). */
public abstract class BaseSet extends kotlin.collections.AbstractSet {
}
