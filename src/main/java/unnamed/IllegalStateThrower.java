package unnamed;

public final class IllegalStateThrower {
    public static void throwIllegalState() {
        throw new IllegalStateException();
    }
}
