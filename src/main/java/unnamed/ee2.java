package unnamed;

/** Holds the shared pl0 instance. */
public final class ee2 {
    public static final pl0 l = new pl0();
}
