package unnamed;

/** Outlined "missing required view" throw. Still to come: llI() (Room flow, slice 14). */
public final class oa0 {
    public static void l11(String message) {
        throw new NullPointerException(message);
    }
}
