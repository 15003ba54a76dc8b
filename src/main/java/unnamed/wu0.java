package unnamed;

/**
 * protobuf's MapFieldSchemas: I the lite one (the lite runtime's maps are handled by its message
 * schema, so it is that schema factory), l the full runtime's (not in this app).
 */
public final class wu0 {
    public static final Object I = MessageSchemaFactory.INSTANCE;
    public static final Object l = null;
}
