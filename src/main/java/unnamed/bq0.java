package unnamed;

/** protobuf's ListFieldSchemas: I the lite one, l the full runtime's (not in this app). */
public final class bq0 {
    public static final zp0 I = zp0.LITE;
    public static final zp0 l = null;
}
