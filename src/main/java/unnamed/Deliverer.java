package unnamed;

/** Hands a value on to its receiver. */
public interface Deliverer {
    void deliver(Object value);
}
