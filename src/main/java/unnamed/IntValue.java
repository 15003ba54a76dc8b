package unnamed;

/** An int handed to a node updater (the content scale of an image node). */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntValue && ((IntValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "IntValue(value=" + value + ")";
    }
}
