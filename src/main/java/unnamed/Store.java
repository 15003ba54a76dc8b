package unnamed;

/**
 * The measurement host's remote configs per app: configCache keeps up to 20, loading an app's
 * config from the host's database on a miss (ConfigCache kind 1). Used on the worker thread.
 */
public final class Store extends ViewController {
    public final ControllerHost storage;
    public final Object services;
    public final BoundedCache configCache = new ConfigCache(this);

    public Store(ControllerHost host) {
        super(host);
        this.storage = host;
        this.services = host;
    }

    /** The config stored as data, or null when no bytes are stored. */
    public CachedConfig parseConfig(String appId, byte[] data) {
        return data == null || data.length == 0 ? null : new CachedConfig(appId, data);
    }

    /** Keeps the app's config in configCache, or drops the app's entry when it has none. */
    public void applyConfig(String appId, CachedConfig config) {
        if (config == null) {
            configCache.remove(appId);
        } else {
            configCache.put(appId, config);
        }
    }

    @Override
    public boolean allowsScreenTracking() {
        return false;
    }
}
