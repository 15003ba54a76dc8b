package unnamed;

/** A value holder read through getValue (Compose State). */
public interface Result<T> {
    T getValue();
}
