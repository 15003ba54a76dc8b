package unnamed;

/** Schema-building constant read by the message schema factory. */
public final class FieldLayout {
    public static final int OFFSET = 0;
}
