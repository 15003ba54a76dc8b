package unnamed;

/** An app's remote config as the measurement database stores it. */
public final class CachedConfig {
    public final String appId;
    public final byte[] data;

    public CachedConfig(String appId, byte[] data) {
        this.appId = appId;
        this.data = data;
    }
}
