package unnamed;

/** The message SessionConfig holds as its primary and secondary entry; it declares no fields. */
public final class ConfigEntry extends FieldlessMessage {
    private static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();

    static {
        AbstractMessage.registerDefaultInstance(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    public static ConfigEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FieldlessMessage newMessage() {
        return new ConfigEntry();
    }
}
