package unnamed;

/** Builder of one app message. */
public final class ItemMessageBuilder extends MessageBuilderBase {
    public ItemMessageBuilder(AbstractMessage defaultInstance) {
        super(defaultInstance);
    }
}
