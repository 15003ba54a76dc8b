package unnamed;

/** The message info a generated message builds for the runtime. */
public class bg1 extends cg1 {
    public bg1(Object defaultInstance, String encoded, Object[] objects) {
        super(defaultInstance, encoded, objects);
    }
}
