package unnamed;

/** A mutable value cell; kind says which value it holds and flag is the caller's own marker. */
public final class ValueHolder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public ValueHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public Object getValue() {
        return value;
    }
}
