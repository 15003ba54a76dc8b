package unnamed;

/**
 * A message's schema description: default instance, encoded field table and its objects. The
 * flags are the first value of the encoded table (bit 0: proto2, bit 1: message set, bit 2:
 * editions).
 */
public class MessageInfo {
    public final Object defaultInstance;
    public final String encoded;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(Object defaultInstance, String encoded, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.encoded = encoded;
        this.objects = objects;
        int flags = 0;
        if (!encoded.isEmpty()) {
            int value = encoded.charAt(0);
            if (value < 0xD800) {
                flags = value;
            } else {
                int result = value & 0x1FFF;
                int shift = 13;
                int i = 1;
                while ((value = encoded.charAt(i++)) >= 0xD800) {
                    result |= (value & 0x1FFF) << shift;
                    shift += 13;
                }
                flags = result | value << shift;
            }
        }
        this.flags = flags;
    }

    /** 1 for proto2, 2 for proto3, 3 for editions. */
    public final int getSyntax() {
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }
}
