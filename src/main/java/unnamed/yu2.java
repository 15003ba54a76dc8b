package unnamed;

/** An element message of PairsMessage's repeated fields; it declares no fields. */
public final class yu2 extends FieldlessMessage {
    static {
        AbstractMessage.registerDefaultInstance(yu2.class, new yu2());
    }

    @Override
    protected FieldlessMessage newMessage() {
        return new yu2();
    }
}
