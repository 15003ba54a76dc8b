package unnamed;

/** kotlin.Pair under another R8 name. */
public final class KeyValue extends KeyValuePair {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
