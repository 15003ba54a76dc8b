package unnamed;

/** Looks up a component instance by its qualified key. */
public interface ComponentLookup {
    Object get(QualifiedKey key);

    /** The component the application holds (it is a ComponentHolder). */
    static Object fromApplication(android.app.Application application) {
        return ((ComponentHolder) application).component();
    }
}
