package unnamed;

/** Receives one item and returns nothing. */
public interface ItemConsumer {
    void accept(Object item);
}
