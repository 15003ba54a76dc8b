/*
 * Message type with two string fields and a list field. The static block registers it once under
 * its class with a shared default instance, and lII answers the runtime's numbered requests using
 * that instance.
 */
package unnamed;

public final class ProtoMessage2 extends s13 {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField0_;
    private ProtobufList extList_;
    private String code_ = "";
    private String msg_ = "";

    static {
        s13.ll1(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the runtime's method id (1-based).
    @Override
    public final Object lII(int methodId) {
        // Ids map as follows: 1 returns byte 1, 3 a SchemaInfo over the default instance, 4 a new
        // empty instance, 5 a builder seeded with the default, and 6 the default itself. Id 2 and
        // any other id throw.
        int method = methodId - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage2();
            }
            Object[] objects = {"", "", "", ""};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
