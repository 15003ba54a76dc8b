package unnamed;

/** Makes an instance of a class without running a constructor. */
public abstract class InstanceAllocator {
    public abstract Object newInstance(Class type) throws Exception;
}
