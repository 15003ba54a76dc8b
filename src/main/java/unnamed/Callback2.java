package unnamed;

/** Receives one value and returns nothing. */
public interface Callback2 {
    void accept(Object value);
}
