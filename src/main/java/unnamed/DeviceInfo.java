package unnamed;

/** The device's API level. */
public final class DeviceInfo {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int sdkInt = Util.SDK_INT;

    private DeviceInfo() {
    }
}
