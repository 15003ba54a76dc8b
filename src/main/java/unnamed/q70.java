package unnamed;

/** The widget manager's per-receiver key: "provider:" + the receiver's class name. */
public final class q70 {
    public static zc1 I(String receiverName) {
        return new zc1("provider:" + receiverName);
    }
}
