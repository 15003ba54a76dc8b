package unnamed;

/** A function defined by a script (array callbacks such as map, filter and forEach take these). */
public abstract class ClosureValue extends CallableValue {
    public ClosureValue(String name) {
        super(name);
    }
}
