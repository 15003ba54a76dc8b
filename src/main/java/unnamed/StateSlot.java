package unnamed;

/** A state holder read and set atomically (MutableState is one). */
public interface StateSlot {
    Object getValue();

    boolean compareAndSet(Object expect, Object update);
}
