package unnamed;

/** protobuf's ExtensionSchemas: l the lite one, I the full runtime's (not in this app). */
public final class fy {
    public static final dy l = ExtensionSchemas.LITE;
    public static final dy I = null;
}
