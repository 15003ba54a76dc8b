package unnamed;

/**
 * A bound reference to a property of no arguments (kotlin's PropertyReference0Impl): target is the
 * bound receiver; getTagName reads the property and invoke does the same.
 */
public abstract class ReflectiveKeyBase implements Callback {
    public final Object target;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public ReflectiveKeyBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.target = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /** Reads the property from the bound receiver. */
    public abstract Object getTagName();

    /** The reflection object standing for this reference. */
    public abstract Callback getTracker();

    public Object invoke() {
        return getTagName();
    }

    /** A property reference has no further callbacks after it. */
    @Override
    public boolean isTerminal() {
        return true;
    }
}
