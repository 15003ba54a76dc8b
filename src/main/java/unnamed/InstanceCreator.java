package unnamed;

/** Makes the instance a reflective adapter fills. */
public interface InstanceCreator {
    Object createInstance();
}
