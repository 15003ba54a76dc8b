package unnamed;

/** Decides whether two values count as the same. */
public interface EqualityChecker {
    boolean equivalent(Object a, Object b);
}
