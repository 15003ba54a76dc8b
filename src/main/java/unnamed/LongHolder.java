package unnamed;

/** A holder of a long value that may be missing (null). */
public final class LongHolder {
    public final Long value;

    public LongHolder(Long value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
