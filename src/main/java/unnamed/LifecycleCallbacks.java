package unnamed;

/** Makes the empty container a value is collected into. */
public interface LifecycleCallbacks {
    Object newContainer();
}
