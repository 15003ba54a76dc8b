package unnamed;

/** The config was read and parsed. */
public final class ConfigLoaded implements ConfigLoadState {
    public final AppConfig config;

    public ConfigLoaded(AppConfig config) {
        this.config = config;
    }
}
