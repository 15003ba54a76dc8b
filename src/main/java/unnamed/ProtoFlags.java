package unnamed;

/** Schema-building constant read by the message schema factory. */
public final class ProtoFlags {
    public static final int DEFAULT = 0;
}
