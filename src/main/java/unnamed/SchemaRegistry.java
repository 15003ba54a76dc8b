package unnamed;

/** The runtime's schema lookup; schemas are built and cached by MessageSchemaFactory. */
public final class SchemaRegistry {
    public static final SchemaRegistry DEFAULT = new SchemaRegistry();
    public static final SchemaRegistry INSTANCE = DEFAULT;

    public final SchemaHandler getSchema(Class messageType) {
        return MessageSchemaFactory.INSTANCE.createSchema(messageType);
    }
}
