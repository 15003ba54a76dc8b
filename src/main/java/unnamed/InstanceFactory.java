package unnamed;

/** Makes a new empty instance of one type. */
public interface InstanceFactory {
    Object construct();
}
