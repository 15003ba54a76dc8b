package unnamed;

/** Schema-building constant read by the message schema factory. */
public final class WireFormatConstants {
    public static final int DEFAULT_FLAG = 0;
}
