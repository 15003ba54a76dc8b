package unnamed;

/** The message info a generated message builds for the runtime. */
public final class RawSchemaInfo extends RawMessageInfo {
    public RawSchemaInfo(Object defaultInstance, String encoded, Object[] objects) {
        super(defaultInstance, encoded, objects);
    }
}
