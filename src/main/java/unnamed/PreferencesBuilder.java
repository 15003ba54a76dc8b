package unnamed;

/** Builder of one app message. */
public final class PreferencesBuilder extends MessageBuilderBase {
    public PreferencesBuilder(AbstractMessage defaultInstance) {
        super(defaultInstance);
    }
}
