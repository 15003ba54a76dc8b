package unnamed;

/** A message carrying one value. */
public final class Message3 {
    public final Object value;

    public Message3(Object value) {
        this.value = value;
    }
}
