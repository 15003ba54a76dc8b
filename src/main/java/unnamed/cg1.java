package unnamed;

/** MessageInfo as the obfuscated schema factory reads it: lI the flags, l the default instance. */
public class cg1 extends MessageInfo {
    public final int lI;
    public final Object l;

    public cg1(Object defaultInstance, String encoded, Object[] objects) {
        super(defaultInstance, encoded, objects);
        this.lI = flags;
        this.l = defaultInstance;
    }
}
