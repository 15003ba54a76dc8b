package unnamed;

/** The message info a generated message builds for the runtime. */
public final class SchemaInfo extends RawMessageInfo {
    public SchemaInfo(Object defaultInstance, String encoded, Object[] objects) {
        super(defaultInstance, encoded, objects);
    }
}
