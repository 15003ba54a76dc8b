package unnamed;

/** Builder of one app message. */
public final class DefaultBuilder extends MessageBuilderBase {
    public DefaultBuilder(AbstractMessage defaultInstance) {
        super(defaultInstance);
    }
}
