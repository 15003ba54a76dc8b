package unnamed;

/** A test on one value (Guava's Predicate). */
public interface Predicate extends com.google.common.base.Predicate<Object> {
}
