package unnamed;

/** Looks up a component instance by its qualified key. */
public interface ComponentLookup {
    Object get(QualifiedKey key);
}
