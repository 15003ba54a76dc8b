package unnamed;

/** Holds a state value fixed at construction. */
public final class FixedValue {
    public final Object value;

    public FixedValue(StateValue value) {
        this.value = value;
    }
}
