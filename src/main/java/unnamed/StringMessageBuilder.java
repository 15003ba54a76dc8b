package unnamed;

/** Builder of one app message. */
public final class StringMessageBuilder extends MessageBuilderBase {
    public StringMessageBuilder(AbstractMessage defaultInstance) {
        super(defaultInstance);
    }
}
