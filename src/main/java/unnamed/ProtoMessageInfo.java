package unnamed;

/** The message info a generated message builds for the runtime. */
public class ProtoMessageInfo extends bg1 {
    public ProtoMessageInfo(Object defaultInstance, String encoded, Object[] objects) {
        super(defaultInstance, encoded, objects);
    }
}
