package unnamed;

/** The message info a generated message builds for the runtime. */
public final class MessageSchemaInfo extends RawMessageInfo {
    public MessageSchemaInfo(Object defaultInstance, String encoded, Object[] objects) {
        super(defaultInstance, encoded, objects);
    }
}
