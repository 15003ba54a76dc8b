package unnamed;

/** A message with an index and a count that its builder sets. */
public interface IndexedMessage {
    void setIndex(int index);

    void setCount(int count);
}
