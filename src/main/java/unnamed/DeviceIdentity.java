package unnamed;

/**
 * The provider of this install's device id ({@link KindedFactory#getDeviceId()}): the same
 * instance the network client asks, so the id is made and stored under one lock.
 */
public final class DeviceIdentity {
    public static final KindedFactory current = KindedFactory.KIND_13;

    private DeviceIdentity() {
    }
}
