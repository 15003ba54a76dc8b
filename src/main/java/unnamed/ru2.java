package unnamed;

/** An element message of PairsMessage's repeated fields; it declares no fields. */
public final class ru2 extends FieldlessMessage {
    static {
        AbstractMessage.registerDefaultInstance(ru2.class, new ru2());
    }

    @Override
    protected FieldlessMessage newMessage() {
        return new ru2();
    }
}
