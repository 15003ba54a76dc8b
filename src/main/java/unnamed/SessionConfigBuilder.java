package unnamed;

/** Builder of one app message. */
public final class SessionConfigBuilder extends MessageBuilderBase {
    public SessionConfigBuilder(AbstractMessage defaultInstance) {
        super(defaultInstance);
    }
}
