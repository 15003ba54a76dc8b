package unnamed;

/** protobuf's NewInstanceSchemas: I the lite one, l the full runtime's (not in this app). */
public final class s51 {
    public static final q51 I = q51.LITE;
    public static final q51 l = null;
}
