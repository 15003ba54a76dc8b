package unnamed;

/** The message info a generated message builds for the runtime. */
public final class Provider extends RawMessageInfo {
    public Provider(Object defaultInstance, String encoded, Object[] objects) {
        super(defaultInstance, encoded, objects);
    }
}
