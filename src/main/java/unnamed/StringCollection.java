package unnamed;

/** A list of names filled once and then frozen (kotlin's buildList builder, default capacity). */
public final class StringCollection extends GrowableList {
    public StringCollection() {
        super(10);
    }
}
