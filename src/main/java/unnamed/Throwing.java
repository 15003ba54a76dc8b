package unnamed;

/** One element of a {@link Pipeline}: a context holding only itself under its key. */
public interface Throwing extends Pipeline {
    ElementKey getKey();

    @Override
    default Throwing get(Object key) {
        return getKey() == key ? this : null;
    }
}
