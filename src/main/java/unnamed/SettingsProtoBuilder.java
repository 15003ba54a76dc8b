package unnamed;

/** Builder of one app message. */
public final class SettingsProtoBuilder extends MessageBuilderBase {
    public SettingsProtoBuilder(AbstractMessage defaultInstance) {
        super(defaultInstance);
    }
}
