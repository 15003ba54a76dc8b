package unnamed;

/** The provider of this install's device id ({@link KindedFactory#getDeviceId()}). */
public final class DeviceIdentity {
    public static final KindedFactory current = new KindedFactory(0);

    private DeviceIdentity() {
    }
}
