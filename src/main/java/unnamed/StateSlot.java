package unnamed;

/** A state holder read and set atomically (every sz1 state flow is one). */
public interface StateSlot<T> {
    T getValue();

    boolean compareAndSet(T expect, T update);
}
