package unnamed;

/** Where the generated device id is kept (the default MMKV store). */
public final class DeviceStorage {
    public static final PrefsStore store = new PrefsStore();

    private DeviceStorage() {
    }
}
