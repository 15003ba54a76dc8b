package unnamed;

/**
 * protobuf's SchemaUtil constants: l the full runtime's GeneratedMessage class, lI the lite
 * unknown-field schema, I and ll the full runtime's proto2 and proto3 ones. Only the lite runtime
 * is in this app, so the full-runtime values are null.
 */
public final class po1 {
    public static final Class l = fullRuntimeClass();
    public static final kc2 lI = Syntaxes.syntax;
    public static final kc2 I = null;
    public static final kc2 ll = null;

    private static Class fullRuntimeClass() {
        try {
            return Class.forName("com.google.protobuf.GeneratedMessageV3");
        } catch (Throwable e) {
            return null;
        }
    }
}
