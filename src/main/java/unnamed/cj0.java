package unnamed;

/** protobuf's Internal.checkNotNull: the value, or a NullPointerException naming it. */
public final class cj0 {
    public static Object l(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
