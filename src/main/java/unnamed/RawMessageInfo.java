package unnamed;

/** The message info a generated message builds for the runtime. */
public class RawMessageInfo extends ProtoMessageInfo {
    public RawMessageInfo(Object defaultInstance, String encoded, Object[] objects) {
        super(defaultInstance, encoded, objects);
    }
}
